package app.deleted;

import android.os.Handler;

import save.status.download.status.videosaver.ui.main.fragments.messages.media.VideoPreviewActivity;

/**
 * Progress tick of the video preview: once a second it moves the seek bar and the elapsed
 * time to the player's position, and posts itself again until the screen finishes.
 */
public final class VideoProgressTicker implements Runnable {
    public final VideoPreviewActivity activity;
    public final Handler handler;

    public VideoProgressTicker(VideoPreviewActivity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // Returning here ends the loop, because the tick is not reposted once the screen finishes
        // or its binding is gone.
        if (activity.isFinishing() || activity.binding == null) {
            return;
        }
        int position = activity.binding.videoPlayer.getCurrentPosition();
        activity.savedPosition = position;
        activity.binding.seekBar.setProgress(position);
        activity.binding.currentTime.setText(VideoPreviewActivity.formatTime(position));
        // Reposting this same instance keeps a single tick chain. Posting a second instance would
        // double the updates.
        this.handler.postDelayed(this, 1000L);
    }
}
