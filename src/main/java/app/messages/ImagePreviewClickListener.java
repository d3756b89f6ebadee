/*
 * Handles the two actions of an image preview screen, picked by kind. Kind 0 shares the activity's
 * current imagePath through AppUtils.shareToPackage. Any other kind deletes that file and reports
 * the outcome with a toast. Both branches read imagePath at click time, so the activity must set
 * it before a click; while it is null, a click does nothing.
 */
package app.messages;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import save.status.download.status.videosaver.utils.AppUtils;

import save.status.download.status.videosaver.R;
import save.status.download.status.videosaver.ui.main.fragments.messages.users.ImagePreviewActivity;

public final class ImagePreviewClickListener implements View.OnClickListener {
    /**
     * Picks the action in onClick: 0 shares, and every other value deletes.
     */
    public final int kind;
    public final ImagePreviewActivity activity;

    public ImagePreviewClickListener(ImagePreviewActivity imagePreviewActivity, int kind) {
        this.kind = kind;
        this.activity = imagePreviewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        ImagePreviewActivity imagePreviewActivity = this.activity;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(imagePreviewActivity, "this$0");
                String sharePath = imagePreviewActivity.imagePath;
                if (sharePath != null) {
                    // shareToPackage takes a list of paths, so the single image is wrapped in a
                    // one-element list.
                    ArrayList paths = new ArrayList();
                    paths.add(sharePath);
                    // hand the image over to WhatsApp
                    AppUtils.shareToPackage(imagePreviewActivity, null, paths, "com.whatsapp", 1);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(imagePreviewActivity, "this$0");
                String deletePath = imagePreviewActivity.imagePath;
                if (deletePath != null) {
                    // There are three outcomes. A missing file gets the not-found toast. A failed
                    // delete keeps the preview open with an error toast. Only a successful delete
                    // also notifies the media scanner and closes the activity.
                    File file = new File(deletePath);
                    if (file.exists()) {
                        if (file.delete()) {
                            // The MEDIA_SCANNER_SCAN_FILE broadcast for the removed file's Uri
                            // lets the system media store drop its entry before finish() closes
                            // the preview.
                            imagePreviewActivity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
                            AppUtils.showToast(100, imagePreviewActivity, imagePreviewActivity.getString(R.string.image_deleted));
                            imagePreviewActivity.finish();
                            return;
                        }
                        AppUtils.showToast(100, imagePreviewActivity, imagePreviewActivity.getString(R.string.failed_to_delete));
                        return;
                    }
                    AppUtils.showToast(100, imagePreviewActivity, imagePreviewActivity.getString(R.string.file_not_found));
                    return;
                }
                return;
        }
    }
}
