// Stand-in for ExoPlayer's spherical surface view state that androidx/activity/MergedRunnable case 12 releases: surface, texture, video-surface listeners.
package playback;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

public final class SphericalSurfaceState {
    public Surface surface;
    public SurfaceTexture surfaceTexture;
    public final CopyOnWriteArrayList videoSurfaceListeners = new CopyOnWriteArrayList();
}
