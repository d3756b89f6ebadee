/*
 * Binds a status list layout and hands three of its views to the base class: a SwipeRefreshLayout,
 * a RecyclerView and a TextView. Construction leaves the binding dirty with a rebind queued.
 * executeBindings clears the flag and invalidateAll sets it again.
 */
package app.databinding;

import android.view.View;

public final class StatusListBinding extends RefreshListBindingBase  {

    public static final android.util.SparseIntArray VIEW_INDEX_MAP;
    static {
        // Here contentView maps to 1, unlike in the progress list binding. So bindings[1] is the
        // SwipeRefreshLayout passed first, followed by slots 2 and 3.
        VIEW_INDEX_MAP = new android.util.SparseIntArray();
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.contentView, 1);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.rv_status, 2);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.tv_no_media_found, 3);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.loading_layout, 4);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.loading_progress_bar, 5);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.loading_txt, 6);
    }

    public long dirtyFlags = -1L;

    public StatusListBinding(View view) {
        // 7 slots: the root at 0 plus six mapped ids.
        this(view, mapBindings(null, view, 7, null, VIEW_INDEX_MAP));
    }

    // Receives the views mapped once from the layout
    private StatusListBinding(View view, Object[] bindings) {
        super(view,
                (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1],
                (androidx.recyclerview.widget.RecyclerView) bindings[2],
                (android.widget.TextView) bindings[3]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores the binding on the root so it can be fetched from the view.
        view.setTag(save.status.download.status.videosaver.R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Queues the pass that clears the flag just set.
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
        // Follows the write, so the queued pass finds pending work.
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
