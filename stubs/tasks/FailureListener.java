// Stand-in for the Play services Tasks OnFailureListener interface: declares only what the app's copy of AppCallbackAdapter implements.
package tasks;

public interface FailureListener {
    void onFailure(Exception error);
}
