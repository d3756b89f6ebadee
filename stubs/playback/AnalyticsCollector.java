// Stand-in for ExoPlayer's analytics collector as androidx/activity/MergedRunnable case 7 releases it: event time, send, listener set.
package playback;

import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector {
    public final ListenerSet listeners;
    public final java.util.List<PlayerReleasedEvent> sent = new java.util.ArrayList<>();

    public AnalyticsCollector(ListenerSet listeners) {
        this.listeners = listeners;
    }

    public EventTime currentEventTime() {
        return new EventTime();
    }

    /**
     * Records only, unlike ExoPlayer, which notifies listeners here.
     */
    public void sendEvent(EventTime eventTime, int eventFlag, PlayerReleasedEvent event) {
        sent.add(event);
    }
}
