// Stand-in for the ExoPlayer analytics "player released" event that androidx/activity/MergedRunnable case 7 sends: event time and kind.
package b3;

public final class l_2 {
    public final b_2 eventTime;
    public final int kind;

    public l_2(b_2 eventTime, int kind) {
        this.eventTime = eventTime;
        this.kind = kind;
    }
}
