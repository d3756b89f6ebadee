/*
 * Finds the video playback views in an inflated layout and gives thirteen of them to
 * VideoPlaybackBinding. The id table places fifteen ids in slots 1 to 15 of a sixteen-entry array
 * filled by mapBindings. The constructor casts the needed slots, clears the root's layout tag,
 * tags the root with this binding and requests a first pass, which only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import save.status.download.status.videosaver.R;

public final class VideoPlaybackBindingImpl extends VideoPlaybackBinding {

  /**
   * Slot numbers must stay in step with the casts in the private constructor and with the array
   * size of 16. Moving an id without updating the casts hands the wrong view to a field or throws
   * ClassCastException.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.video_layout, 1);
    sViewsWithIds.put(R.id.video_player, 2);
    sViewsWithIds.put(R.id.video_controls, 3);
    sViewsWithIds.put(R.id.showProgress, 4);
    sViewsWithIds.put(R.id.current, 5);
    sViewsWithIds.put(R.id.seekbar, 6);
    sViewsWithIds.put(R.id.total, 7);
    sViewsWithIds.put(R.id.top_layout, 8);
    sViewsWithIds.put(R.id.btn_back, 9);
    sViewsWithIds.put(R.id.title_text, 10);
    sViewsWithIds.put(R.id.img_btn_share, 11);
    sViewsWithIds.put(R.id.img_repost, 12);
    sViewsWithIds.put(R.id.img_btn_delete, 13);
    sViewsWithIds.put(R.id.img_btn_download, 14);
    sViewsWithIds.put(R.id.ad_container_video_preview, 15);
  }

  public VideoPlaybackBindingImpl(View view) {
    // Sixteen is the highest slot, 15, plus one for the root in slot 0.
    this(view, mapBindings(null, view, 16, null, sViewsWithIds));
  }
  private VideoPlaybackBindingImpl(View view, Object[] bindings) {
    // Slots 8 and 10, top_layout and title_text, are found but not kept. For example, slot 15,
    // ad_container_video_preview, becomes adContainer as the first argument.
    super(view
      , (FrameLayout) bindings[15]
      , (ImageView) bindings[9]
      , (TextView) bindings[5]
      , (ImageView) bindings[13]
      , (ImageView) bindings[14]
      , (ImageView) bindings[11]
      , (ImageView) bindings[12]
      , (SeekBar) bindings[6]
      , (LinearLayout) bindings[4]
      , (TextView) bindings[7]
      , (ImageView) bindings[3]
      , (FrameLayout) bindings[1]
      , (VideoView) bindings[2]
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

  /**
   * Replaced by 0x1 in the constructor before the first rebind request, and reset to 0 by each
   * executeBindings.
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
