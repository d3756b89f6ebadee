package app.language;

import android.os.Handler;
import android.os.Looper;

public final class ThrottledRunner {
    public final Handler mainHandler;

    public ThrottledRunner() {
        Looper mainLooper = Looper.getMainLooper();
        this.mainHandler = new Handler(mainLooper);
    }

    /**
     * Runs the runnable at most once per second; extra calls within that second are dropped.
     */
    public final void runOnceThrottled(Runnable runnable) {
        Handler handler = this.mainHandler;
        // a pending marker message means the runnable ran less than a second ago
        if (handler.hasMessages(8675309)) {
            return;
        }
        runnable.run();
        // The delayed message is only a marker and is never handled.
        handler.sendMessageDelayed(handler.obtainMessage(8675309), 1000L);
    }
}
