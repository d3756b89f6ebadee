// Stand-in for the ExoPlayer listener-list entry: declares only what the app's copy of AppCallbackAdapter uses.
package playback;

public class ListenerEntry {
    public dispatch.PlaybackListener listener;
    public boolean removed;
}
