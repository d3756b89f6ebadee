// Stand-in for the Play services Tasks OnCanceledListener interface: declares only what the app's copy of AppCallbackAdapter implements.
package tasks;

public interface CancelListener {
    void signal();
}
