// Stand-in for the ExoPlayer analytics event time that androidx/activity/MergedRunnable case 7 passes on.
package playback;

public final class EventTime {
}
