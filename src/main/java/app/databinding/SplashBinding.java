/*
 * Binds the splash layout's root ConstraintLayout, progress bar and TextView into its base class.
 * It uses the same dirty-flag cycle: dirty at construction with a rebind queued, then cleared by
 * executeBindings.
 */
package app.databinding;

import android.view.View;

public final class SplashBinding extends SplashBindingBase  {

    public static final android.util.SparseIntArray VIEW_INDEX_MAP;
    static {
        // splash_progress maps to 5, so bindings[5] is cast to ContentLoadingProgressBar and
        // passed second, after the root from slot 0.
        VIEW_INDEX_MAP = new android.util.SparseIntArray();
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.bottom_layout, 1);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.logo, 2);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.tv_app_name, 3);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.tv_action_ad, 4);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.splash_progress, 5);
    }

    public long dirtyFlags = -1L;

    public SplashBinding(View view) {
        // 6 slots: the root at 0 and the five mapped ids.
        this(view, mapBindings(null, view, 6, null, VIEW_INDEX_MAP));
    }

    // Receives the views mapped once from the layout
    private SplashBinding(View view, Object[] bindings) {
        super(view,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (androidx.core.widget.ContentLoadingProgressBar) bindings[5],
                (android.widget.TextView) bindings[4]);
        // Clears the tag on the root layout once the views are mapped.
        this.rootLayout.setTag(null);
        // Lets the binding be looked up later from the root.
        view.setTag(save.status.download.status.videosaver.R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Queues the pass that will clear the flag.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means pending, whether the value is 1 or the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables in this layout.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
