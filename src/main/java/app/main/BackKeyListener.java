/*
 * Key handler for the main activity's dialogs. On key-down, a back press dismisses the activity's
 * works dialog if it is showing, and the event counts as handled. Other keys on key-down are left
 * to the dialog's default handling. Key-up and every other action are consumed.
 */
package app.main;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import kotlin.jvm.internal.Intrinsics;

import save.status.download.status.videosaver.ui.main.MainActivity;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final MainActivity activity;

    public BackKeyListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // Back presses and every non-down event are consumed; only other keys on key-down pass
        // through.
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // worksDialog may be null. In that case the back press is still consumed, with no
                // other effect.
                Dialog dialog = mainActivity.worksDialog;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            } else {
                return false;
            }
        }
        return true;
    }
}
