// Stand-in for the Play services Tasks OnSuccessListener interface: declares only what the app's copy of AppCallbackAdapter implements.
package tasks;

public interface SuccessListener {
    void onSuccess(Object value);
}
