// Stand-in for ExoPlayer's DRM event dispatcher that androidx/activity/MergedRunnable case 8 notifies when a session reference is released.
package f3;

public class m_2 {
    public void b(Object session) {
    }
}
