/*
 * Maps the chat message row's five ids into slots 1 to 5 of a six-entry array, but passes none of
 * them on. Only the root is touched: its layout tag is cleared and it is tagged with this binding.
 * The constructor marks the binding dirty and requests a pass, and executeBindings then just
 * clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import save.status.download.status.videosaver.R;

public final class ChatMessageItemBindingImpl extends ChatMessageItemBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayout6, 1);
    sViewsWithIds.put(R.id.iv_user, 2);
    sViewsWithIds.put(R.id.time_message, 3);
    sViewsWithIds.put(R.id.tv_message_from_user, 4);
    sViewsWithIds.put(R.id.message_selected, 5);
  }

  public ChatMessageItemBindingImpl(View view) {
    this(view, mapBindings(null, view, 6, null, sViewsWithIds));
  }
  private ChatMessageItemBindingImpl(View view, Object[] bindings) {
    super(view);
    ((ConstraintLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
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
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * The all-ones initializer runs right after super returns, so the constructor's 0x1 overwrites
   * it before the first rebind request; any nonzero value makes hasPendingBindings return true.
   */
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
