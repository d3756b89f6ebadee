// Stand-in for FragmentManager's package-private saveAllState as androidx/activity/ActivitySavedStateProvider saves it: the fragments' saved state, empty while none is kept.
package androidx.fragment.app;

import android.os.Bundle;

public class q0_2 {
    public final Bundle state = new Bundle();

    public Bundle T() {
        return new Bundle(state);
    }
}
