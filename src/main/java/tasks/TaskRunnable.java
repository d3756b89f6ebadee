// Runnable that AdViewHolder posts to the main thread (told apart by kind): kind 10 adds the ad frame to the holder's container.
package tasks;

public final class TaskRunnable implements Runnable {
    private final Object holder;
    private final Object frame;
    private final int kind;

    public TaskRunnable(Object holder, Object frame, int kind) {
        this.holder = holder;
        this.frame = frame;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any other kind does nothing. The frame is unwrapped from its WrappedObject and then
        // added as a View.
        if (kind == 10) {
            ((ads.client.internal.AdViewHolder) holder).container.addView((android.view.View) wrapper.ObjectWrapper.unwrap((wrapper.WrappedObject) frame));
        }
    }
}
