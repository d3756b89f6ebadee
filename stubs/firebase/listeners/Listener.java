// Stand-in for a listener interface of the Firebase SDK that the app's copy of CombinedListener joins; no member of it is called.
package firebase.listeners;

public interface Listener {
}
