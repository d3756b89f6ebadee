// Stand-in for the ExoPlayer listener-list entry (package-private BandwidthMeter.EventListener.EventDispatcher.HandlerAndListener; its released flag is private): declares only what the app's copy of AppCallbackAdapter uses.
package playback;

public class ListenerEntry {
    public com.google.android.exoplayer2.upstream.BandwidthMeter.EventListener listener;
    public boolean removed;
}
