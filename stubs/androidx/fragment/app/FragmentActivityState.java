// Stand-in for the package-private FragmentActivity state that androidx/activity/ActivitySavedStateProvider case 1 reads (fragment controller, fragment lifecycle registry, markState); app code names the real FragmentActivity.
package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class FragmentActivityState implements LifecycleOwner {
    public static int initMarker;
    public final Controller fragments = new Controller();
    public final LifecycleRegistry fragmentLifecycleRegistry = new LifecycleRegistry(this);

    /** markState: moves the manager's started fragments back to CREATED; true while one moved. */
    public static boolean markState(FragmentManager fragmentManager) {
        // Always false here; FragmentActivity walks the manager's fragments instead.
        return false;
    }

    @Override
    public Lifecycle getLifecycle() {
        return fragmentLifecycleRegistry;
    }

    /** The fragment controller: its host (the activity's FragmentHostCallback). */
    public static final class Controller {
        public Object host;
    }
}
