/*
 * Binds the two-button dialog's root view to fields for its title, message, OK and cancel views.
 * mapBindings fills slot 0 with the root and slots 1 to 4 from the id table. The private
 * constructor casts each slot to TextView, so in this layout both buttons are TextViews. It then
 * tags the root, sets the dirty flag and schedules a rebind that only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import save.status.download.status.videosaver.R;

/**
 * Dialog with a title, a message and two buttons (dialog_2_buttons).
 */
public final class Dialog2ButtonsBinding extends ViewDataBinding {

  /**
   * Here the slot numbers follow the declared fields: tv_title 1, tv_message 2, btn_ok 3,
   * btn_cancel 4.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_message, 2);
    sViewsWithIds.put(R.id.btn_ok, 3);
    sViewsWithIds.put(R.id.btn_cancel, 4);
  }

  public final TextView tvTitle;

  public final TextView tvMessage;

  public final TextView btnOk;

  public final TextView btnCancel;

  public Dialog2ButtonsBinding(View view) {
    // Size 5 is the root at slot 0 plus the ids in slots 1 to 4.
    this(view, mapBindings(null, view, 5, null, sViewsWithIds));
  }
  private Dialog2ButtonsBinding(View view, Object[] bindings) {
    super(null, view, 0);
    this.tvTitle = (TextView) bindings[1];
    this.tvMessage = (TextView) bindings[2];
    this.btnOk = (TextView) bindings[3];
    this.btnCancel = (TextView) bindings[4];
    ((ConstraintLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Marks the binding dirty again and schedules a rebind; with no expressions, the only result is
   * the flag going back to 0.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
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

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
