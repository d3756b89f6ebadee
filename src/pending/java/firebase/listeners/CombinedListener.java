package firebase.listeners;

import t7.a_2;

/**
 * Joins Listener and a_2 so one object can be passed where either is required. It declares no
 * members of its own.
 */
public interface CombinedListener extends Listener, a_2 {
}
