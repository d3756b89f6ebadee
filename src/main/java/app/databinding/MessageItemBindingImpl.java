/*
 * Finds the message row views in an inflated layout and passes nine of them to MessageItemBinding.
 * The id table places thirteen ids in slots 1 to 13 of a fourteen-entry array. The constructor
 * casts the needed slots and tags the root with this binding, and each rebind only resets the
 * dirty flags because the row binds no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import save.status.download.status.videosaver.R;

public final class MessageItemBindingImpl extends MessageItemBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayout5, 1);
    sViewsWithIds.put(R.id.constraintLayout2, 2);
    sViewsWithIds.put(R.id.constraintLayout4, 3);
    sViewsWithIds.put(R.id.new_message, 4);
    sViewsWithIds.put(R.id.icon, 5);
    sViewsWithIds.put(R.id.text_layout, 6);
    sViewsWithIds.put(R.id.tv_un_seen_messages, 7);
    sViewsWithIds.put(R.id.tv_title, 8);
    sViewsWithIds.put(R.id.tv_text, 9);
    sViewsWithIds.put(R.id.tv_time, 10);
    sViewsWithIds.put(R.id.view, 11);
    sViewsWithIds.put(R.id.cb_selection, 12);
    sViewsWithIds.put(R.id.user_selected, 13);
  }

  public MessageItemBindingImpl(View view) {
    this(view, mapBindings(null, view, 14, null, sViewsWithIds));
  }
  private MessageItemBindingImpl(View view, Object[] bindings) {
    // Argument order follows the base constructor, not slot order: slot 12 is the checkbox and
    // slot 13 the selection icon, while slots 1, 2, 3 and 11 are found but not kept.
    super(view
      , (CheckBox) bindings[12]
      , (ImageView) bindings[5]
      , (View) bindings[4]
      , (ConstraintLayout) bindings[6]
      , (TextView) bindings[9]
      , (TextView) bindings[10]
      , (TextView) bindings[8]
      , (TextView) bindings[7]
      , (ImageView) bindings[13]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // The flags are set inside the lock shared with hasPendingBindings and executeBindings, so
        // a pass on another thread sees either the old flags or the new ones.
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
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
