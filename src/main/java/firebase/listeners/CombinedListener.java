package firebase.listeners;

import kotlin.Function;

/**
 * Joins Listener and Function so one object can be passed where either is required. It declares no
 * members of its own.
 */
public interface CombinedListener extends Listener, Function {
}
