/*
 * Binds the settings layout's CheckBoxes, ConstraintLayout rows and TextViews into fields of its
 * base class, with the ScrollView root at slot 0. mapBindings fills an 18-slot array once,
 * following VIEW_INDEX_MAP for slots 1 to 17. The private constructor passes ten of these slots in
 * the base class's parameter order. The binding starts dirty with a rebind queued, and
 * executeBindings only clears the flag.
 */
package app.databinding;

import android.view.View;

public final class SettingsBindingImpl extends SettingsBinding  {

    public static final android.util.SparseIntArray VIEW_INDEX_MAP;
    static {
        // Each value is a slot. cb_auto_save maps to 10, so bindings[10] is cast to CheckBox and
        // passed first to the base class.
        VIEW_INDEX_MAP = new android.util.SparseIntArray();
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.row_location, 1);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.tv_settings_title, 2);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.tv_location, 3);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.tv_location_path, 4);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.row_notification, 5);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.cb_notification, 6);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.tv_notification_title, 7);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.tv_notification_desc, 8);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.row_auto_save, 9);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.cb_auto_save, 10);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.tv_auto_save_title, 11);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.tv_auto_save_desc, 12);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.row_language, 13);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.tv_language_title, 14);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.tv_language_desc, 15);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.row_privacy_policy, 16);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.row_terms_and_conditions, 17);
    }

    /**
     * The constructor sets this to 1 and executeBindings clears it to 0. hasPendingBindings treats
     * any nonzero value as pending.
     */
    public long dirtyFlags = -1L;

    public SettingsBindingImpl(View view) {
        // 18 slots: indices 1 to 17 from the map plus the root at 0.
        this(view, mapBindings(null, view, 18, null, VIEW_INDEX_MAP));
    }

    // Receives the views mapped once from the layout
    private SettingsBindingImpl(View view, Object[] bindings) {
        super(view,
                (android.widget.CheckBox) bindings[10],
                (android.widget.CheckBox) bindings[6],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[9],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[13],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
                (android.widget.TextView) bindings[16],
                (android.widget.TextView) bindings[17],
                (android.widget.ScrollView) bindings[0],
                (android.widget.TextView) bindings[15],
                (android.widget.TextView) bindings[4]);
        // Clears the tag on the ScrollView held at slot 0 once mapping is finished.
        this.scrollView.setTag(null);
        // Stores this binding on the root under the dataBinding key, for later lookup from the
        // view.
        view.setTag(save.status.download.status.videosaver.R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Queues the pass that clears the flag set just above.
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
        // Called after the write, so the queued pass finds the flag at 1.
        requestRebind();
    }

    /**
     * Returns true for any id without keeping the value.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables in this layout.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field change notices are ignored, because no fields are observed.
        return false;
    }
}
