// Stand-in for the ExoPlayer listener type that the app's copy of AppCallbackAdapter removes from its list.
package dispatch;

public interface PlaybackListener {
}
