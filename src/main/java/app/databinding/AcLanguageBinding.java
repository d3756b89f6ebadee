/*
 * Binds the language screen's root view to typed fields for its list, its two buttons and its ad
 * slot, and tracks whether a rebind is pending. The public constructor has the data-binding
 * library walk the view tree into an array of slots. The private constructor casts each slot to
 * its field, tags the root with this binding and schedules a first rebind. The layout has no
 * variables or observed fields, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import save.status.download.status.videosaver.R;

/**
 * Language screen (ac_language): the list, the done and back buttons and the ad slot.
 */
public final class AcLanguageBinding extends ViewDataBinding {

  /**
   * Maps each view id to an array slot, and each slot number must match the index the private
   * constructor casts: rv_languages goes to slot 3 and becomes rvLanguages.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_back_language, 1);
    sViewsWithIds.put(R.id.btn_done, 2);
    sViewsWithIds.put(R.id.rv_languages, 3);
    sViewsWithIds.put(R.id.ad_container_language, 4);
  }

  public final RecyclerView rvLanguages;

  public final TextView btnDone;

  public final ImageView btnBackLanguage;

  public final FrameLayout adContainer;

  public AcLanguageBinding(View view) {
    // Size 5 is the root at slot 0 plus the ids in slots 1 to 4.
    this(view, mapBindings(null, view, 5, null, sViewsWithIds));
  }
  private AcLanguageBinding(View view, Object[] bindings) {
    super(null, view, 0);
    this.rvLanguages = (RecyclerView) bindings[3];
    this.btnDone = (TextView) bindings[2];
    this.btnBackLanguage = (ImageView) bindings[1];
    this.adContainer = (FrameLayout) bindings[4];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets the library find this binding again from the root view.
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

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
