/*
 * Binds the direct-message tab's root view to fields for the country code picker, the number and
 * message inputs, three open buttons and two ad views. mapBindings fills slot 0 with the root and
 * slots 1 to 8 from the id table. The private constructor casts each slot to its field type, tags
 * the root and schedules a first rebind. The layout has no variables, so a rebind only clears the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.hbb20.CountryCodePicker;

import save.status.download.status.videosaver.R;

/**
 * Direct message tab (fragment_direct_message): number, message, the three open buttons and the ad slot.
 */
public final class FragmentDirectMessageBinding extends ViewDataBinding {

  /**
   * openWhatsApp, openGbWhatsApp and openBusinessWhatsApp take slots 4, 5 and 6. All three are
   * TextViews, so pointing one at the wrong slot would not fail the cast.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.country_code_picker, 1);
    sViewsWithIds.put(R.id.phone_no, 2);
    sViewsWithIds.put(R.id.message, 3);
    sViewsWithIds.put(R.id.openWhatsApp, 4);
    sViewsWithIds.put(R.id.openGbWhatsApp, 5);
    sViewsWithIds.put(R.id.openBusinessWhatsApp, 6);
    sViewsWithIds.put(R.id.ad_message_direct, 7);
    sViewsWithIds.put(R.id.ad_container_direct, 8);
  }

  /**
   * CountryCodePicker comes from the com.hbb20 library, and the cast from slot 1 only works if the
   * layout uses that view.
   */
  public final CountryCodePicker countryCodePicker;

  public final EditText phoneNo;

  public final EditText message;

  public final TextView openWhatsApp;

  public final TextView openGbWhatsApp;

  public final TextView openBusinessWhatsApp;

  /**
   * Kept as a plain View, so the cast from slot 7 accepts whatever view type ad_message_direct is.
   */
  public final View adMessageDirect;

  public final FrameLayout adContainer;

  public FragmentDirectMessageBinding(View view) {
    // Size 9 is the root at slot 0 plus the ids in slots 1 to 8.
    this(view, mapBindings(null, view, 9, null, sViewsWithIds));
  }
  private FragmentDirectMessageBinding(View view, Object[] bindings) {
    super(null, view, 0);
    this.countryCodePicker = (CountryCodePicker) bindings[1];
    this.phoneNo = (EditText) bindings[2];
    this.message = (EditText) bindings[3];
    this.openWhatsApp = (TextView) bindings[4];
    this.openGbWhatsApp = (TextView) bindings[5];
    this.openBusinessWhatsApp = (TextView) bindings[6];
    this.adMessageDirect = (View) bindings[7];
    this.adContainer = (FrameLayout) bindings[8];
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

  public long mDirtyFlags = 0xffffffffffffffffL;
}
