/*
 * Binds views from the main screen's layout into typed fields and tracks a single dirty flag for
 * the data binding runtime. The public constructor has mapBindings walk the inflated tree once
 * into a 21-slot array. Slot 0 is the root, and VIEW_INDEX_MAP places the other views. The private
 * constructor casts chosen slots and passes them to the base class. Construction ends with the
 * binding dirty and a rebind requested. executeBindings only clears the flag, since nothing here
 * writes to views.
 */
package app.databinding;

import android.view.View;

public final class MainBinding extends MainActivityBinding  {

    /**
     * Id-to-slot table for mapBindings. btn_back maps to 2, so bindings[2] is cast to ImageView
     * and becomes the first view argument passed to the base class.
     */
    public static final android.util.SparseIntArray VIEW_INDEX_MAP;
    static {
        VIEW_INDEX_MAP = new android.util.SparseIntArray();
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.toolbar_layout, 1);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.btn_back, 2);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.text_toolbar_title, 3);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.pro_icon, 4);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.status_type, 5);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.side_menu, 6);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.cb_main, 7);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.download_img, 8);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.share_selected, 9);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.repost, 10);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.view, 11);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.stl_main, 12);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.per_text, 13);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.permission_btn, 14);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.per_guide, 15);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.vp_main, 16);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.fragment_container, 17);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.loading_ad_layout, 18);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.loading_progress_bar, 19);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.loading_txt, 20);
    }

    /**
     * The constructor replaces the initializer's -1 with 1, and executeBindings sets 0. Any
     * nonzero value counts as pending.
     */
    public long dirtyFlags = -1L;

    public MainBinding(View view) {
        // 21 slots cover indices 0 to 20. The null arguments mean no binding component and no
        // included layouts.
        this(view, mapBindings(null, view, 21, null, VIEW_INDEX_MAP));
    }

    // Receives the views mapped once from the layout
    private MainBinding(View view, Object[] bindings) {
        super(view,
                (android.widget.ImageView) bindings[2],
                (android.widget.CheckBox) bindings[7],
                (android.widget.ImageView) bindings[8],
                (android.widget.FrameLayout) bindings[17],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.TextView) bindings[13],
                (android.widget.Button) bindings[14],
                (android.widget.ImageView) bindings[4],
                (android.widget.ImageView) bindings[10],
                (android.widget.ImageView) bindings[9],
                (android.widget.ImageView) bindings[6],
                (android.widget.ImageView) bindings[5],
                (save.status.download.status.videosaver.widgets.smarttablayout.SmartTabLayout) bindings[12],
                (android.widget.TextView) bindings[3],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (save.status.download.status.videosaver.widgets.SmartViewPager) bindings[16]);
        this.mainLayout.setTag(null);
        // Stores this binding on the root under the dataBinding key, so a lookup from the view
        // returns this same instance.
        view.setTag(save.status.download.status.videosaver.R.id.dataBinding, this);
        synchronized (this) {
            // One set bit marks the binding dirty until executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        // Schedules a pass that calls executeBindings and clears the flag set above.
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
        // Reads under the same lock the writers use, so a flag set on another thread is seen here.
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
        // Runs after the flag is written, so the scheduled pass finds the binding dirty.
        requestRebind();
    }

    /**
     * Returns true for any id and ignores the value.
     */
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
