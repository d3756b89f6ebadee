/*
 * Finds the page's three views by id in slots 1 to 3 of a four-entry array and passes them, in
 * slot order, to PagerMediaBinding. The constructor then clears the root's layout tag, tags the
 * root with this binding and requests a first pass. That pass only resets the dirty flags, since
 * the layout binds no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.exoplayer2.ui.PlayerView;

import save.status.download.status.videosaver.R;

public final class PagerMediaBindingImpl extends PagerMediaBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pager_image_view, 1);
    sViewsWithIds.put(R.id.video_layout, 2);
    sViewsWithIds.put(R.id.video_player_view, 3);
  }

  public PagerMediaBindingImpl(View view) {
    this(view, mapBindings(null, view, 4, null, sViewsWithIds));
  }
  private PagerMediaBindingImpl(View view, Object[] bindings) {
    super(view
      , (SubsamplingScaleImageView) bindings[1]
      , (FrameLayout) bindings[2]
      , (PlayerView) bindings[3]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules the pass rather than running it, so hasPendingBindings stays true
    // until the pass runs.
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
        // Returns false because there are no observable fields, so no change ever marks this
        // binding dirty.
        return false;
    }
}
