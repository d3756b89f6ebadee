/*
 * Binds the premium layout's views into fields declared by its base class: an ImageView,
 * ConstraintLayout rows, RadioButtons and TextViews. mapBindings fills a 34-slot array once, with
 * slot 0 holding the root ConstraintLayout and slots 1 to 33 placed by VIEW_INDEX_MAP. The private
 * constructor passes fourteen of these slots on, in the base class's parameter order. The binding
 * starts dirty with a rebind queued. executeBindings only clears the flag, so no view is changed
 * by a binding pass.
 */
package app.databinding;

import android.view.View;

public final class PremiumBindingImpl extends PremiumBinding  {

    public static final android.util.SparseIntArray VIEW_INDEX_MAP;
    static {
        VIEW_INDEX_MAP = new android.util.SparseIntArray();
                // Each id's value is its slot. btn_close maps to 3, so bindings[3] is cast to
                // ImageView and passed first. The guideline ids take slots too, which is why the
                // array needs 34 entries.
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.iv_background_premium, 1);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.guideline1, 2);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.btn_close, 3);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.tv_title_premium, 4);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.guideline2, 5);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.guideline5, 6);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.cl_monthly_sub, 7);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.rb_monthly, 8);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.tv_title_monthly_sub, 9);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.tv_desc_monthly_sub, 10);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.cl_yearly_sub, 11);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.rb_yearly, 12);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.tv_title_yearly_sub, 13);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.tv_desc_yearly_sub, 14);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.tv_save, 15);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.cl_one_time_purchase, 16);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.rb_iap, 17);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.tv_desc_iap, 18);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.tv_title_iap, 19);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.btn_premium, 20);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.tv_continue, 21);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.iv_arrow, 22);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.tv_footer_guide, 23);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.cl_footer, 24);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.tv_terms_of_conditions, 25);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.tv_privacy_policy, 26);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.view2, 27);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.guideline7, 28);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.guideline9, 29);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.guideline12, 30);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.guideline13, 31);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.guideline14, 32);
                VIEW_INDEX_MAP.put(save.status.download.status.videosaver.R.id.guideline15, 33);
    }

    /**
     * Nonzero means pending. The constructor replaces the initial -1 with 1, and executeBindings
     * sets 0. After one pass, hasPendingBindings returns false until invalidateAll sets 1 again.
     */
    public long dirtyFlags = -1L;

    public PremiumBindingImpl(View view) {
        // 34 is the highest map value, 33, plus one for the root at slot 0.
        this(view, mapBindings(null, view, 34, null, VIEW_INDEX_MAP));
    }

    // Receives the views mapped once from the layout
    private PremiumBindingImpl(View view, Object[] bindings) {
        // The argument order must match the base constructor's parameters. The slots are not
        // ascending: slot 20 comes second, right after slot 3.
        super(view,
                (android.widget.ImageView) bindings[3],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[20],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[7],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[16],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[11],
                (android.widget.RadioButton) bindings[17],
                (android.widget.RadioButton) bindings[8],
                (android.widget.RadioButton) bindings[12],
                (android.widget.TextView) bindings[18],
                (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[14],
                (android.widget.TextView) bindings[26],
                (android.widget.TextView) bindings[25],
                (android.widget.TextView) bindings[4]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers the binding on the root under the dataBinding key, so it can be fetched from
        // the view later.
        view.setTag(save.status.download.status.videosaver.R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Queues a binding pass for the dirty state just set.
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
        // Takes the same lock as the writers, so a flag changed on another thread is visible.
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
        // Requested after the flag is written, so the queued pass sees pending work.
        requestRebind();
    }

    /**
     * Accepts any id by returning true, while storing nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables in this layout.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change notice is ignored.
        return false;
    }
}
