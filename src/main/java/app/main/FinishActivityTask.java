/*
 * Completion callback that closes the main activity: onComplete calls finish and then returns Unit
 * to its caller.
 */
package app.main;

import callbacks.Callback;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import save.status.download.status.videosaver.ui.main.MainActivity;

public final class FinishActivityTask extends Lambda implements Callback {
    public final MainActivity activity;
    public final int mode;

    public FinishActivityTask(MainActivity activity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object onComplete() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
