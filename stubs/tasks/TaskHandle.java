// Stand-in for a completed Play services Task, as parcel.ParcelWriter.wrap makes it for the app's copy of AppCallbackAdapter.
package tasks;

public class TaskHandle {
    public final Object result;

    public TaskHandle(Object result) {
        this.result = result;
    }
}
