/*
 * Builds a PicturesItemBinding from an inflated grid cell. mapBindings fills a five-entry array
 * from the id table, with slot 0 kept for the root, and the constructor casts the slots, tags the
 * root with this binding and requests a first rebind. Since the cell binds no variables, each
 * rebind only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import save.status.download.status.videosaver.R;

/**
 * Concrete pictures cell binding that maps its four ids into fields.
 */
public final class PicturesItemBindingImpl extends PicturesItemBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_background_premium, 1);
    sViewsWithIds.put(R.id.play_vid, 2);
    sViewsWithIds.put(R.id.cb_selection, 3);
    sViewsWithIds.put(R.id.btn_download, 4);
  }

  public PicturesItemBindingImpl(View view) {
    this(view, mapBindings(null, view, 5, null, sViewsWithIds));
  }
  private PicturesItemBindingImpl(View view, Object[] bindings) {
    // Arguments follow the base constructor, not slot order: btn_download in slot 4 becomes
    // downloadButton and cb_selection in slot 3 becomes the checkbox, while slot 1 is the
    // background and slot 2 the play button.
    super(view
      , (ImageView) bindings[4]
      , (CheckBox) bindings[3]
      , (ImageView) bindings[1]
      , (ImageView) bindings[2]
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
