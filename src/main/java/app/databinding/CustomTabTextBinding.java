/*
 * Binds the tab title layout's root view to its one text view. mapBindings fills a two-slot array,
 * with the root in slot 0 and tab_text in slot 1. The private constructor takes tabText from slot
 * 1, tags the root with this binding and sets one dirty flag, which the first scheduled rebind
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import save.status.download.status.videosaver.R;

/**
 * Tab title view of the tab strips (custom_tab_text).
 */
public final class CustomTabTextBinding extends ViewDataBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_text, 1);
  }

  public final TextView tabText;

  public CustomTabTextBinding(View view) {
    // Size 2 is the root at slot 0 plus the ids in slots 1 to 1.
    this(view, mapBindings(null, view, 2, null, sViewsWithIds));
  }
  private CustomTabTextBinding(View view, Object[] bindings) {
    super(null, view, 0);
    this.tabText = (TextView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Because of this tag, DataBindingUtil.getBinding on the root returns this object.
    view.setTag(R.id.dataBinding, this);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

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

  /**
   * There is nothing to evaluate, so clearing the flag is all a rebind does; afterwards
   * hasPendingBindings returns false.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
