/*
 * When the dialog is dismissed, clears every pending callback and message on the supplied handler,
 * then fires the optional dismiss callback.
 */
package app.language;

import android.content.DialogInterface;
import android.os.Handler;

import callbacks.Callback;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final Handler handler;

    public final Callback dismissCallback;

    public DialogDismissListener(Handler handler, Callback dismissCallback) {
        this.handler = handler;
        this.dismissCallback = dismissCallback;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Handler handler = this.handler;
        // Throws if the handler given at construction was null.
        Intrinsics.checkNotNullParameter(handler, "$handler");
        // A null token matches everything queued on this handler, so any runnable that keeps
        // reposting itself here stops.
        handler.removeCallbacksAndMessages(null);
        Callback callback = this.dismissCallback;
        if (callback != null) {
            callback.onComplete();
        }
    }
}
