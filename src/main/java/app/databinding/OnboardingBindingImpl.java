/*
 * Finds the onboarding views and passes only the button to OnboardingBinding. Four ids take slots
 * 1 to 4 of a five-entry array, and slot 3, next_to, is cast to the Button. The root is tagged
 * with this binding and a first rebind is requested, which only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import save.status.download.status.videosaver.R;

public final class OnboardingBindingImpl extends OnboardingBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.t1, 1);
    sViewsWithIds.put(R.id.top_full, 2);
    sViewsWithIds.put(R.id.next_to, 3);
    sViewsWithIds.put(R.id.bottom_guide, 4);
  }

  public OnboardingBindingImpl(View view) {
    this(view, mapBindings(null, view, 5, null, sViewsWithIds));
  }
  private OnboardingBindingImpl(View view, Object[] bindings) {
    // If the view with id next_to is not a Button, this cast throws ClassCastException while the
    // binding is being built.
    super(view
      , (Button) bindings[3]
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
        // No observable fields are registered, so a field change never causes a rebind.
        return false;
    }
}
