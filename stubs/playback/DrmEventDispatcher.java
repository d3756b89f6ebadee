// Stand-in for ExoPlayer's DRM event dispatcher that androidx/activity/MergedRunnable case 8 notifies when a session reference is released.
package playback;

public class DrmEventDispatcher {
    public void sessionReleased(Object session) {
    }
}
