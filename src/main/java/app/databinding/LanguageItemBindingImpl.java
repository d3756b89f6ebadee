/*
 * Binds a LanguageItem to a language row. Its flagId is loaded with Glide into the icon with a
 * center crop and rounded corners, and its langName goes into the name text. setLanguageItem
 * stores the item, sets dirty bit 0x1 and requests a rebind, while the constructor and
 * invalidateAll set bit 0x2. executeBindings takes and clears the flags under the lock, then does
 * the work if either bit was set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.internal.Intrinsics;

import app.adapter.LanguageItem;

import save.status.download.status.videosaver.BR;
import save.status.download.status.videosaver.R;

public final class LanguageItemBindingImpl extends LanguageItemBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the row and the radio image are found by id. The icon in slot 1 and the name in slot 2
    // come from binding tags in the layout, which the constructor clears.
    sViewsWithIds.put(R.id.row_lang_item, 3);
    sViewsWithIds.put(R.id.rb_language, 4);
  }

  public LanguageItemBindingImpl(View view) {
    this(view, mapBindings(null, view, 5, null, sViewsWithIds));
  }
  private LanguageItemBindingImpl(View view, Object[] bindings) {
    super(view
      , (ImageView) bindings[1]
      , (ImageView) bindings[4]
      , (TextView) bindings[2]
      );
    this.languageIcon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.languageName.setTag(null);
    view.setTag(R.id.dataBinding, this);
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LanguageItem languageItem = this.languageItem;
    // Bit 0x1 means a new item and bit 0x2 means a full refresh. For example, the constructor's
    // 0x2 gives 0x2 & 0x3 = 2, so the first pass binds the views.
    long changedFlags = dirtyFlags & 0x3L;
    String languageItemName;
    if (changedFlags != 0 && languageItem != null) {
      languageItemName = languageItem.langName;
    } else {
      languageItemName = null;
    }
    if (changedFlags != 0) {
      ImageView languageIcon = this.languageIcon;
      // The item must be non-null whenever a pass runs with a dirty bit set, and the first pass
      // after construction already qualifies. A null item makes this check throw before anything
      // is loaded.
      Intrinsics.checkNotNullParameter(languageIcon, "iv");
      Intrinsics.checkNotNullParameter(languageItem, "language");
      RequestManager requestManager = Glide.with(languageIcon.getContext());
      Integer languageItemIcon = languageItem.flagId;
      // load(Integer) also keys the cache by app version and night mode (AndroidResourceSignature).
      RequestBuilder<Drawable> iconRequest = requestManager.load(languageItemIcon);
      // The corner radius comes from a dimension resource in pixels and is truncated to an int for
      // RoundedCorners.
      iconRequest.centerCrop()
          .apply(new RequestOptions()
              .transform(new RoundedCorners((int) languageIcon.getContext().getResources().getDimension(R.dimen.lang_item_corner_radius))))
          .into(languageIcon);
      TextView languageName = this.languageName;
      CharSequence text = languageName.getText();
      // only replace the text when its contents differ
      if (languageItemName != text && (languageItemName != null || text.length() != 0)) {
        if ((Object) languageItemName instanceof Spanned) {
          if (languageItemName.equals(text)) {
            return;
          }
        } else {
          boolean contentsChanged = false;
          if ((languageItemName == null) == (text == null)) {
            if (languageItemName != null) {
              // When the lengths match, the strings are compared char by char. "English" over
              // "English" finds no difference, while "Hindi" over "English" differs in length, 5
              // against 7, and is replaced.
              int length = languageItemName.length();
              if (length == text.length()) {
                for (int index = 0; index < length; index++) {
                  if (languageItemName.charAt(index) != text.charAt(index)) {
                    contentsChanged = true;
                    break;
                  }
                }
              } else {
                contentsChanged = true;
              }
            }
          } else {
            contentsChanged = true;
          }
          // Returning here ends executeBindings. That works only because the text update is the
          // last step; anything added after it would be skipped when the text is unchanged.
          if (!contentsChanged) {
            return;
          }
        }
        languageName.setText(languageItemName);
      }
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Only BR.languageItem is accepted; any other id returns false, so the caller learns the
    // variable is not part of this layout.
    if (BR.languageItem == variableId) {
      setLanguageItem((LanguageItem) variable);
      return true;
    }
    return false;
  }

  @Override
  public final void setLanguageItem(LanguageItem languageItem) {
    this.languageItem = languageItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property listeners hear about BR.languageItem before the rebind that applies the change is
    // scheduled.
    notifyPropertyChanged(BR.languageItem);
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
