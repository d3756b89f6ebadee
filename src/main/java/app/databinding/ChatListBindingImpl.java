/*
 * Finds the chat list views once in an inflated layout and hands them to ChatListBinding.
 * mapBindings fills an array using the static id table, and the private constructor casts the
 * slots into the fields, tags the root with this binding and requests a first pass. With no
 * variables, that pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import save.status.download.status.videosaver.R;

public final class ChatListBindingImpl extends ChatListBinding {

  /**
   * Slot 0 is the root, so the ids take slots 1 to 8 and the array from mapBindings needs 9
   * entries; the toolbar in slot 1 is found but not handed to any field.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.btn_back, 2);
    sViewsWithIds.put(R.id.text_toolbar_title, 3);
    sViewsWithIds.put(R.id.deleted_icon, 4);
    sViewsWithIds.put(R.id.deleted_menu, 5);
    sViewsWithIds.put(R.id.checkbox, 6);
    sViewsWithIds.put(R.id.rv_messages, 7);
    sViewsWithIds.put(R.id.no_message, 8);
  }

  public ChatListBindingImpl(View view) {
    // A separate private constructor is used because the superclass call must come first in Java,
    // so the array has to be built as an argument before any field is set.
    this(view, mapBindings(null, view, 9, null, sViewsWithIds));
  }
  private ChatListBindingImpl(View view, Object[] bindings) {
    super(view
      , (ImageView) bindings[2]
      , (CheckBox) bindings[6]
      , (ImageView) bindings[4]
      , (ImageView) bindings[5]
      , (TextView) bindings[8]
      , (RecyclerView) bindings[7]
      , (TextView) bindings[3]
      );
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
