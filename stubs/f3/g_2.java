// Stand-in for ExoPlayer's DRM session reference that androidx/activity/MergedRunnable case 8 releases: released flag, dispatcher, session, owner's reference set.
package f3;

import java.util.HashSet;
import java.util.Set;

public final class g_2 {
    public boolean v;
    public m_2 u;
    public Object t;
    public final Owner w;

    public g_2(Owner owner) {
        this.w = owner;
    }

    /** The session manager that keeps the live references. */
    public static final class Owner {
        public final Set n = new HashSet();
    }
}
