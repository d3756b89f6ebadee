/*
 * Click handler for a button whose tag switches it between download and delete. A view tagged with
 * the download icon's drawable id opens the download dialog. Any other tag, including none, opens
 * the delete dialog. A dialog that is already on screen is not shown a second time.
 */
package app.main;

import android.app.AlertDialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import save.status.download.status.videosaver.R;
import save.status.download.status.videosaver.ui.main.MainActivity;

public final class DownloadClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final AlertDialog deleteDialog;
    public final AlertDialog downloadDialog;

    public DownloadClickListener(MainActivity activity, AlertDialog downloadDialog, AlertDialog deleteDialog) {
        this.activity = activity;
        this.downloadDialog = downloadDialog;
        this.deleteDialog = deleteDialog;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        AlertDialog downloadDialog = this.downloadDialog;
        Intrinsics.checkNotNullParameter(downloadDialog, "$downloadDialog");
        AlertDialog deleteDialog = this.deleteDialog;
        Intrinsics.checkNotNullParameter(deleteDialog, "$deleteDialog");
        // Dialogs are shown only while the activity is live. While it is changing configuration,
        // finishing or destroyed, the click is dropped.
        if (!mainActivity.isChangingConfigurations() && !mainActivity.isFinishing() && !mainActivity.isDestroyed()) {
            // The tag is compared to a boxed Integer, so a null tag or a tag of another type takes
            // the delete branch.
            if (Intrinsics.areEqual(view.getTag(), Integer.valueOf(R.drawable.ic_download_black))) {
                if (!downloadDialog.isShowing()) {
                    downloadDialog.show();
                }
            } else if (!deleteDialog.isShowing()) {
                deleteDialog.show();
            }
        }
    }
}
