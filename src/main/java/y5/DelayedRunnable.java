package y5;

import android.os.Handler;

import save.status.download.status.videosaver.ui.main.fragments.messages.media.VideoPreviewActivity;

/**
 * Progress tick of the video preview (kind 5): once a second it moves the seek bar and the elapsed
 * time to the player's position, and posts itself again until the screen finishes.
 */
public final class DelayedRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Handler handler;

    public DelayedRunnable(Object target, int kind, Handler handler) {
        this.target = target;
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void run() {
        VideoPreviewActivity activity = (VideoPreviewActivity) this.target;
        if (activity.isFinishing() || activity.binding == null) {
            return;
        }
        int position = activity.binding.videoPlayer.getCurrentPosition();
        activity.savedPosition = position;
        activity.binding.seekBar.setProgress(position);
        activity.binding.currentTime.setText(VideoPreviewActivity.formatTime(position));
        this.handler.postDelayed(this, 1000L);
    }
}
