// Stand-in for the ExoPlayer video-surface listener that androidx/activity/MergedRunnable case 12 detaches: the player whose video output it clears.
package a3;

public final class c0_2 {
    public final Player t;

    public c0_2(Player player) {
        this.t = player;
    }

    /** The player side: its current video output. */
    public static class Player {
        public Object output;

        public void L(Object videoOutput) {
            this.output = videoOutput;
        }
    }
}
