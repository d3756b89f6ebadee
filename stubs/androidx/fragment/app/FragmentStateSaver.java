// Stand-in for FragmentManager's package-private saveAllState as androidx/activity/ActivitySavedStateProvider saves it: the fragments' saved state, empty while none is kept.
package androidx.fragment.app;

import android.os.Bundle;

public class FragmentStateSaver {
    public final Bundle state = new Bundle();

    public Bundle saveAllState() {
        return new Bundle(state);
    }
}
