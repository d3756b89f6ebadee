/*
 * Binds the image preview screen's root view to typed fields for the image, its five image buttons
 * and the ad slot. mapBindings fills slot 0 with the root and slots 1 to 7 from the id table. The
 * private constructor casts the slots, tags the root and marks the binding dirty so the first
 * rebind runs. With no variables, a rebind only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import save.status.download.status.videosaver.R;

/**
 * Image preview screen (activity_image_preview): the image, its action buttons and the ad slot.
 */
public final class ActivityImagePreviewBinding extends ViewDataBinding {

  /**
   * Slots follow this id table, not the order of the fields: img_btn_download is slot 5 and
   * img_btn_delete is slot 4, so imgBtnDownload reads bindings[5].
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_back, 1);
    sViewsWithIds.put(R.id.img_btn_share, 2);
    sViewsWithIds.put(R.id.img_btn_repost, 3);
    sViewsWithIds.put(R.id.img_btn_delete, 4);
    sViewsWithIds.put(R.id.img_btn_download, 5);
    sViewsWithIds.put(R.id.img_preview, 6);
    sViewsWithIds.put(R.id.ad_container_image_preview, 7);
  }

  public final ImageView imgPreview;

  public final ImageView btnBack;

  public final ImageView imgBtnShare;

  public final ImageView imgBtnDownload;

  public final ImageView imgBtnDelete;

  public final ImageView imgBtnRepost;

  public final FrameLayout adContainer;

  public ActivityImagePreviewBinding(View view) {
    // Size 8 is the root at slot 0 plus the ids in slots 1 to 7.
    this(view, mapBindings(null, view, 8, null, sViewsWithIds));
  }
  private ActivityImagePreviewBinding(View view, Object[] bindings) {
    // Passes no binding component, this root view and zero observed local fields, which is why
    // onFieldChange can simply return false.
    super(null, view, 0);
    this.imgPreview = (ImageView) bindings[6];
    this.btnBack = (ImageView) bindings[1];
    this.imgBtnShare = (ImageView) bindings[2];
    this.imgBtnDownload = (ImageView) bindings[5];
    this.imgBtnDelete = (ImageView) bindings[4];
    this.imgBtnRepost = (ImageView) bindings[3];
    this.adContainer = (FrameLayout) bindings[7];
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

  /**
   * This all-ones initializer runs right after super() returns, before the constructor body sets
   * the flag to 1. A new binding therefore reports pending work until executeBindings sets the
   * flag to 0.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
