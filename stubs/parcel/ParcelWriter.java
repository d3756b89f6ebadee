// Stand-in for the Play services Tasks.forResult as the app's copy of AppCallbackAdapter calls it: a task completed with the value.
package parcel;

public final class ParcelWriter {
    public static tasks.TaskHandle wrap(Object result) {
        return new tasks.TaskHandle(result);
    }
}
