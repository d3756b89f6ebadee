// Stand-in for the ExoPlayer analytics "player released" event that androidx/activity/MergedRunnable case 7 sends: event time and kind.
package playback;

public final class PlayerReleasedEvent {
    public final EventTime eventTime;
    public final int kind;

    public PlayerReleasedEvent(EventTime eventTime, int kind) {
        this.eventTime = eventTime;
        this.kind = kind;
    }
}
