/*
 * Maps the status tab layout's FrameLayout, SmartTabLayout and SmartViewPager into its base class.
 * It keeps one dirty flag that starts set, is cleared by executeBindings and is set again by
 * invalidateAll.
 */
package app.databinding;

import android.view.View;

public final class StatusTabBinding extends StatusTabBindingBase  {

    /**
     * ad_container_status maps to 2, so bindings[2] is cast to FrameLayout and passed first. The
     * tab strip at 1 and the pager at 3 follow.
     */
    public static final android.util.SparseIntArray VIEW_INDEX_MAP;
    static {
        VIEW_INDEX_MAP = new android.util.SparseIntArray();
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.stl_fragment_status, 1);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.ad_container_status, 2);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.vp_fragment_status, 3);
    }

    public long dirtyFlags = -1L;

    public StatusTabBinding(View view) {
        // 4 slots: the root at 0 plus three mapped ids.
        this(view, mapBindings(null, view, 4, null, VIEW_INDEX_MAP));
    }

    // Receives the views mapped once from the layout
    private StatusTabBinding(View view, Object[] bindings) {
        super(view,
                (android.widget.FrameLayout) bindings[2],
                (save.status.download.status.videosaver.widgets.smarttablayout.SmartTabLayout) bindings[1],
                (save.status.download.status.videosaver.widgets.SmartViewPager) bindings[3]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be retrieved from the root view later.
        view.setTag(save.status.download.status.videosaver.R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Queues the pass that clears the dirty flag.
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
        // No fields are observed, so change notices never trigger a rebind.
        return false;
    }
}
