// Stand-in for the ExoPlayer DRM session callback that androidx/activity/MergedRunnable case 9 calls with no error.
package f3;

public class d_2 {
    public void b(Exception error) {
    }
}
