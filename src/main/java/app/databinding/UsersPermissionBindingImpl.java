/*
 * Finds the permission screen views with a six-id table in slots 1 to 6 of a seven-entry array and
 * passes four of them to UsersPermissionBinding. The constructor tags the root with this binding
 * and requests a first pass. That pass, like the one from invalidateAll, only resets the dirty
 * flags because the layout has no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import save.status.download.status.videosaver.R;

public final class UsersPermissionBindingImpl extends UsersPermissionBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_users, 1);
    sViewsWithIds.put(R.id.scrollView, 2);
    sViewsWithIds.put(R.id.tutorial_img, 3);
    sViewsWithIds.put(R.id.per_text, 4);
    sViewsWithIds.put(R.id.permission_btn_users, 5);
    sViewsWithIds.put(R.id.user_txt, 6);
  }

  public UsersPermissionBindingImpl(View view) {
    this(view, mapBindings(null, view, 7, null, sViewsWithIds));
  }
  private UsersPermissionBindingImpl(View view, Object[] bindings) {
    // Slots 3 and 4, tutorial_img and per_text, are found but not kept. The others are passed in
    // base constructor order, so slot 5 becomes the button.
    super(view
      , (Button) bindings[5]
      , (RecyclerView) bindings[1]
      , (ScrollView) bindings[2]
      , (TextView) bindings[6]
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

    /**
     * Every variable id is reported as handled, and nothing is stored.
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
