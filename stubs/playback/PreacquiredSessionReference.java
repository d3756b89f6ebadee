// Stand-in for ExoPlayer's DRM session reference that androidx/activity/MergedRunnable case 8 releases: released flag, dispatcher, session, owner's reference set.
package playback;

import java.util.HashSet;
import java.util.Set;

public final class PreacquiredSessionReference {
    public boolean released;
    public DrmEventDispatcher dispatcher;
    public Object session;
    public final Owner owner;

    public PreacquiredSessionReference(Owner owner) {
        this.owner = owner;
    }

    /** The session manager that keeps the live references. */
    public static final class Owner {
        public final Set references = new HashSet();
    }
}
