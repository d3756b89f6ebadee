// Stand-in for a Play services ads merged runnable (told apart by kind): kind 10 adds an ad frame to the app's AdViewHolder container, as AdViewHolder posts it. Waits in src/pending with AdViewHolder; it belongs in stubs/tasks/ once AdViewHolder compiles.
package tasks;

public final class TaskRunnable implements Runnable {
    private final Object first;
    private final Object second;
    private final int kind;

    public TaskRunnable(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 10) {
            ((ads.client.internal.AdViewHolder) first).container.addView((android.view.View) wrapper.ObjectWrapper.unwrap((wrapper.WrappedObject) second));
        }
    }
}
