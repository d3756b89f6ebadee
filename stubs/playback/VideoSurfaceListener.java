// Stand-in for the ExoPlayer video-surface listener that androidx/activity/MergedRunnable case 12 detaches: the player whose video output it clears.
package playback;

public final class VideoSurfaceListener {
    public final Player player;

    public VideoSurfaceListener(Player player) {
        this.player = player;
    }

    /** The player side: its current video output. */
    public static class Player {
        public Object output;

        public void setVideoOutput(Object videoOutput) {
            this.output = videoOutput;
        }
    }
}
