// Stand-in for ExoPlayer's spherical surface view state that androidx/activity/MergedRunnable case 12 releases: surface, texture, video-surface listeners.
package v4;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

public final class k {
    public Surface A;
    public SurfaceTexture z;
    public final CopyOnWriteArrayList t = new CopyOnWriteArrayList();
}
