/*
 * Ties the media message bubble's root view to this binding without keeping any child view.
 * mapBindings still fills slots 1 to 7 from the id table, but the private constructor reads only
 * slot 0. It clears the root's tag, tags the root with this binding, then schedules a first
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import save.status.download.status.videosaver.R;

/**
 * Media message bubble (li_message_media); its views are found by id, none is stored.
 */
public final class LiMessageMediaBinding extends ViewDataBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_message_from_user, 1);
    sViewsWithIds.put(R.id.time_message, 2);
    sViewsWithIds.put(R.id.time_media, 3);
    sViewsWithIds.put(R.id.iv_media, 4);
    sViewsWithIds.put(R.id.iv_user, 5);
    sViewsWithIds.put(R.id.message_selected, 6);
    sViewsWithIds.put(R.id.deletedView, 7);
  }

  public LiMessageMediaBinding(View view) {
    // Size 8 is the root at slot 0 plus the ids in slots 1 to 7.
    this(view, mapBindings(null, view, 8, null, sViewsWithIds));
  }
  private LiMessageMediaBinding(View view, Object[] bindings) {
    // No local fields are registered, so no field change ever reaches onFieldChange.
    super(null, view, 0);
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
   * Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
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
