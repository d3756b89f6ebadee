/*
 * Binds a status list layout and passes three of its views to the base class: a
 * SwipeRefreshLayout, a RecyclerView and a TextView. It follows the same cycle as the other
 * bindings. The binding is dirty after construction with a rebind requested. executeBindings
 * clears the flag and invalidateAll sets it again.
 */
package app.databinding;

import android.view.View;

public final class ProgressStatusListBinding extends ProgressListBindingBase  {

    /**
     * contentView maps to 2, so bindings[2] is cast to SwipeRefreshLayout and becomes the first
     * base argument. rv_status is slot 3 and tv_no_media_found is slot 4.
     */
    public static final android.util.SparseIntArray VIEW_INDEX_MAP;
    static {
        VIEW_INDEX_MAP = new android.util.SparseIntArray();
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.progress_circular, 1);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.contentView, 2);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.rv_status, 3);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.tv_no_media_found, 4);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.loading_layout, 5);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.loading_progress_bar, 6);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.loading_txt, 7);
    }

    public long dirtyFlags = -1L;

    public ProgressStatusListBinding(View view) {
        // 8 slots: the root at 0 plus seven mapped ids.
        this(view, mapBindings(null, view, 8, null, VIEW_INDEX_MAP));
    }

    // Receives the views mapped once from the layout
    private ProgressStatusListBinding(View view, Object[] bindings) {
        super(view,
                (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2],
                (androidx.recyclerview.widget.RecyclerView) bindings[3],
                (android.widget.TextView) bindings[4]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be retrieved later from its root view.
        view.setTag(save.status.download.status.videosaver.R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules the pass that clears the dirty flag.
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
            // Any nonzero flag counts as pending, including the -1 that the initializer sets
            // before the constructor body runs.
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
