/*
 * Handles three buttons of the video preview screen in one listener, choosing the action by the
 * code given at construction. Action 0 toggles playback and stops or restarts progress handling,
 * and action 1 shares the file at the activity's videoPath. Any other code deletes that file, asks
 * the media scanner to rescan its path and closes the screen. Every branch reads its state
 * directly from the activity, so the activity's binding and videoPath must be set before a click.
 */
package app.deleted;

import save.status.download.status.videosaver.utils.AppUtils;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import java.io.File;
import java.util.ArrayList;

import app.databinding.VideoPlaybackBinding;

import kotlin.jvm.internal.Intrinsics;

import save.status.download.status.videosaver.R;
import save.status.download.status.videosaver.ui.main.fragments.messages.media.VideoPreviewActivity;

public final class VideoActionListener implements View.OnClickListener {

    public final VideoPreviewActivity activity;

    public VideoActionListener(VideoPreviewActivity videoPreviewActivity, int action) {
        this.action = action;
        this.activity = videoPreviewActivity;
    }

    /**
     * 0 plays or pauses, 1 shares, and any other value deletes.
     */
    public final int action;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        VideoPreviewActivity activity = this.activity;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                VideoPlaybackBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (binding.videoPlayer.isPlaying()) {
                    // Removing the progress runnable from the activity's handler stops progress
                    // updates while paused. If either one is null nothing is removed, but the
                    // pause still happens.
                    Runnable runnable = activity.progressRunnable;
                    if (runnable != null) {
                        Handler handler = activity.handler;
                        if (handler != null) {
                            handler.removeCallbacks(runnable);
                        }
                    }
                    VideoPlaybackBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.videoPlayer.pause();
                    VideoPlaybackBinding binding3 = activity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The icon switches to play, and the next tap, finding the player stopped,
                    // takes the else branch.
                    binding3.videoControls.setImageResource(R.drawable.ic_play);
                    VideoPlaybackBinding binding4 = activity.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding4.videoPlayer.pause();
                } else {
                    activity.resumePlayback();
                    VideoPlaybackBinding binding5 = activity.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding5.videoPlayer.start();
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String sharePath = activity.videoPath;
                // With a null videoPath the share tap does nothing.
                if (sharePath != null) {
                    ArrayList paths = new ArrayList();
                    paths.add(sharePath);
                    AppUtils.shareMedia(activity, null, paths, 1);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String deletePath = activity.videoPath;
                // Nothing happens when videoPath is null or the file no longer exists.
                if (deletePath != null) {
                    File file = new File(deletePath);
                    if (file.exists()) {
                        // delete reports failure by returning false, not by throwing. On success
                        // the scanner broadcast asks for the now-missing path to be rescanned, a
                        // toast confirms the deletion and the screen closes. On failure the path
                        // is only printed and the screen stays open.
                        if (file.delete()) {
                            activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
                            AppUtils.showToast(100, activity, activity.getString(R.string.video_deleted_successfully));
                            activity.finish();
                        } else {
                            System.out.println("file not Deleted :" + activity.videoPath);
                        }
                    }
                }
                return;
        }
    }
}
