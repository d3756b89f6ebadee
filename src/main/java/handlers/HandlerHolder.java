package handlers;

import android.os.Handler;

/**
 * A handler that a one-argument callback unschedules its runnable from.
 */
public final class HandlerHolder {
    public final Handler handler;

    /**
     * Kept so that the runnable is removed from this same handler.
     */
    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
