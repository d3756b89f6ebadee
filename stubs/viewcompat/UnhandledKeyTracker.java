// Stand-in for androidx.core ViewCompat's private UnhandledKeyEventManager (library internal merged
// into AppUtils.dispatchUnhandledKeyEvent): the last event seen and the views that captured keys.
package viewcompat;

import android.util.SparseArray;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class UnhandledKeyTracker {

    public static final ArrayList trackedViews = new ArrayList();

    public WeakReference lastEvent;
    public SparseArray<WeakReference<View>> capturedKeys;

    public static void dispatch(View view) {
    }
}
