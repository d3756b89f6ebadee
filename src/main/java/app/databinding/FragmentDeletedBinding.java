/*
 * Binds the deleted-media list's root view to fields for the refresh layout, the list and the
 * empty text. mapBindings fills slot 0 with the root and slots 1 to 3 from the id table. The
 * private constructor casts the slots, tags the root with this binding and schedules a first
 * rebind. The layout holds no variables, so rebinding only resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import save.status.download.status.videosaver.R;

/**
 * Deleted-media list (fragment_deleted): a refreshable list and the empty text.
 */
public final class FragmentDeletedBinding extends ViewDataBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh_layout, 1);
    sViewsWithIds.put(R.id.rv_deleted, 2);
    sViewsWithIds.put(R.id.deleted_txt, 3);
  }

  public final SwipeRefreshLayout refreshLayout;

  /**
   * Filled from rv_deleted in slot 2.
   */
  public final RecyclerView recyclerView;

  /**
   * Filled from deleted_txt in slot 3.
   */
  public final TextView emptyText;

  public FragmentDeletedBinding(View view) {
    // Size 4 is the root at slot 0 plus the ids in slots 1 to 3.
    this(view, mapBindings(null, view, 4, null, sViewsWithIds));
  }
  private FragmentDeletedBinding(View view, Object[] bindings) {
    super(null, view, 0);
    this.refreshLayout = (SwipeRefreshLayout) bindings[1];
    this.recyclerView = (RecyclerView) bindings[2];
    this.emptyText = (TextView) bindings[3];
    ((ConstraintLayout) bindings[0]).setTag(null);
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

  /**
   * Returns true from construction or invalidateAll until executeBindings runs. Those two set the
   * flag to 1, and only executeBindings sets it back to 0.
   */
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
