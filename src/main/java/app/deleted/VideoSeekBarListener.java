/*
 * Connects the preview's seek bar to its video player by writing the released position into the
 * activity's savedPosition and seeking there.
 */
package app.deleted;

import android.widget.SeekBar;

import timber.log.Timber;

import app.databinding.VideoPlaybackBinding;

import kotlin.jvm.internal.Intrinsics;

import save.status.download.status.videosaver.ui.main.fragments.messages.media.VideoPreviewActivity;

/**
 * Logs while the user drags, and seeks the player only when the drag ends, so the player
 * does not seek on every progress step.
 */
public final class VideoSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    /**
     * When a drag ends, its savedPosition is written and its binding is read.
     */
    public final VideoPreviewActivity activity;

    public VideoSeekBarListener(VideoPreviewActivity videoPreviewActivity) {
        this.activity = videoPreviewActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs for programmatic changes as well as drags; fromUser is not checked because nothing
        // here depends on it.
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        Timber.Forest.d("");
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        Timber.Forest.d("");
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // Progress units equal player positions because VideoPreparedListener set the max to the
        // duration, so releasing at 42000 seeks to 42000.
        double progress = seekBar.getProgress();
        VideoPreviewActivity videoPreviewActivity = this.activity;
        videoPreviewActivity.savedPosition = progress;
        VideoPlaybackBinding binding = videoPreviewActivity.binding;
        // If the binding is still null, the position is saved but the seek throws
        // UninitializedPropertyAccessException.
        if (binding != null) {
            binding.videoPlayer.seekTo((int) videoPreviewActivity.savedPosition);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
