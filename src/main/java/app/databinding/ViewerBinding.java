/*
 * Binds the viewer layout's views and hands seven of them to its base class: a FrameLayout, four
 * ImageViews, a TextView and a ViewPager2. mapBindings fills an 11-slot array once. The private
 * constructor casts the slots in the base class's parameter order. The binding starts dirty with a
 * rebind queued, and executeBindings only clears the flag.
 */
package app.databinding;

import android.view.View;

public final class ViewerBinding extends ViewerBindingBase  {

    public static final android.util.SparseIntArray VIEW_INDEX_MAP;
    static {
        // view_pager maps to 9, so bindings[9] is cast to ViewPager2 and passed last. The
        // FrameLayout at slot 10 is passed first.
        VIEW_INDEX_MAP = new android.util.SparseIntArray();
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.top_layout, 1);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.btn_back, 2);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.text_title_status, 3);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.img_btn_share, 4);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.img_btn_repost, 5);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.img_btn_delete, 6);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.img_btn_download, 7);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.progressBar, 8);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.view_pager, 9);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.ad_container_viewer_pager, 10);
    }

    public long dirtyFlags = -1L;

    public ViewerBinding(View view) {
        // 11 slots: indices 1 to 10 from the map plus the root at 0.
        this(view, mapBindings(null, view, 11, null, VIEW_INDEX_MAP));
    }

    // Receives the views mapped once from the layout
    private ViewerBinding(View view, Object[] bindings) {
        super(view,
                (android.widget.FrameLayout) bindings[10],
                (android.widget.ImageView) bindings[2],
                (android.widget.ImageView) bindings[7],
                (android.widget.ImageView) bindings[5],
                (android.widget.ImageView) bindings[4],
                (android.widget.TextView) bindings[3],
                (androidx.viewpager2.widget.ViewPager2) bindings[9]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores the binding on the root under the dataBinding key for later lookup.
        view.setTag(save.status.download.status.videosaver.R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Queues the pass that clears the flag set above.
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
            // Any nonzero flag counts as pending. After executeBindings the flag reads 0 and this
            // returns false.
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
