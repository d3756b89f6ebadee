/*
 * Sets up the preview screen once the video is prepared. It stores the start position and duration
 * on the activity and shows both as text. It then sizes the seek bar to the duration and schedules
 * the first progress tick one second later. Last, it attaches the seek listener and resumes
 * playback.
 */
package app.deleted;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import app.databinding.VideoPlaybackBinding;

import kotlin.jvm.internal.Intrinsics;

import save.status.download.status.videosaver.ui.main.fragments.messages.media.VideoPreviewActivity;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    public final VideoPreviewActivity activity;

    public VideoPreparedListener(VideoPreviewActivity videoPreviewActivity) {
        this.activity = videoPreviewActivity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        VideoPreviewActivity videoPreviewActivity = this.activity;
        Intrinsics.checkNotNullParameter(videoPreviewActivity, "this$0");
        VideoPlaybackBinding binding = videoPreviewActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Kept on the activity because VideoSeekBarListener later overwrites savedPosition and
        // seeks to it.
        videoPreviewActivity.savedPosition = binding.videoPlayer.getCurrentPosition();
        VideoPlaybackBinding binding2 = videoPreviewActivity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        double duration = binding2.videoPlayer.getDuration();
        videoPreviewActivity.savedDuration = duration;
        VideoPlaybackBinding binding3 = videoPreviewActivity.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.totalTime.setText(VideoPreviewActivity.formatTime((long) duration));
        VideoPlaybackBinding binding4 = videoPreviewActivity.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding4.currentTime.setText(VideoPreviewActivity.formatTime((long) videoPreviewActivity.savedPosition));
        VideoPlaybackBinding binding5 = videoPreviewActivity.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The seek bar's max equals the duration, so progress and player position share one unit.
        // A duration of 95000 gives a max of 95000, and progress 30000 maps to position 30000.
        binding5.seekBar.setMax((int) videoPreviewActivity.savedDuration);
        // A new handler on the main looper, passed to the ticker along with the activity; it is
        // separate from the activity's own handler field.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new VideoProgressTicker(videoPreviewActivity, handler), 1000L);
        VideoPlaybackBinding binding6 = videoPreviewActivity.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Attached only after setMax, so the listener is not called for the range change above.
        binding6.seekBar.setOnSeekBarChangeListener(new VideoSeekBarListener(videoPreviewActivity));
        // Playback resumes last, after the labels and the seek bar already show the prepared
        // values.
        videoPreviewActivity.resumePlayback();
    }
}
