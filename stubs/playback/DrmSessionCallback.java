// Stand-in for the ExoPlayer DRM session callback that androidx/activity/MergedRunnable case 9 calls with no error.
package playback;

public class DrmSessionCallback {
    public void complete(Exception error) {
    }
}
