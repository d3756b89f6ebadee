package app.databinding;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import model.LanguageItem;

import save.status.download.status.videosaver.R;

/**
 * Language row binding that loads the icon through Glide and writes the name on rebind.
 */
public final class LanguageItemBindingImpl extends LanguageItemBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 are left out of the id map because those views are reached through their
    // binding tags, not by id.
    sViewsWithIds.put(R.id.row_lang_item, 3);
    sViewsWithIds.put(R.id.rb_language, 4);
  }

  public LanguageItemBindingImpl(View view) {
    // Size 5 covers the root, the two tagged views in slots 1 and 2, and the ids in slots 3 and 4.
    this(view, ViewDataBinding.J(view, 5, sViewsWithIds));
  }
  private LanguageItemBindingImpl(View view, Object[] bindings) {
    super(view
      , (ImageView) bindings[1]
      , (ImageView) bindings[4]
      , (TextView) bindings[2]
      );
    // Clearing the binding tags on the icon and name keeps those tag values from leaking into the
    // views.
    this.languageIcon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.languageName.setTag(null);
    view.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Bit 0x2 is the initial rebind bit; executeBindings masks with 0x3, so either this bit or
        // the variable bit causes a refresh.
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
    // Mask 0x3 combines the variable bit 0x1 with the initial bit 0x2; any other bit alone skips
    // the update.
    long changedFlags = dirtyFlags & 0x3L;
    PackageInfo info = null;
    String languageItemName;
    if (changedFlags != 0 && languageItem != null) {
      languageItemName = languageItem.name;
    } else {
      languageItemName = null;
    }
    if (changedFlags != 0) {
      ImageView languageIcon = this.languageIcon;
      // Null checks on the view and item; a null languageItem fails here even though the name
      // lookup above allows null.
      r6.n0_2.f(languageIcon, "iv");
      r6.n0_2.f(languageItem, "language");
      RequestManager requestManager = Glide.with(languageIcon.getContext());
      Integer languageItemIcon = languageItem.icon;
      RequestBuilder<Drawable> requestBuilder =
          new RequestBuilder<>(requestManager.glide, requestManager, Drawable.class, requestManager.context);
      RequestBuilder<Drawable> iconRequest = requestBuilder.A(languageItemIcon);
      Context context = requestBuilder.context;
      String packageName = context.getPackageName();
      // app version keys cached per package for the resource signature
      ConcurrentHashMap versionKeys = k2.b_2.a;
      r1.i_2 versionKey = (r1.i_2) versionKeys.get(packageName);
      if (versionKey == null) {
        try {
          info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
          Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
        }
        // Falls back to a random UUID when the package info is missing, so that key never matches
        // an earlier cache entry.
        String version = info != null ? String.valueOf(info.versionCode) : UUID.randomUUID().toString();
        versionKey = new k2.d_2(version);
        // putIfAbsent keeps the first key stored for a package when threads race, so all callers
        // share one key.
        r1.i_2 existingKey = (r1.i_2) versionKeys.putIfAbsent(packageName, versionKey);
        if (existingKey != null) {
          versionKey = existingKey;
        }
      }
      // Mask 0x30 keeps only the night mode bits of uiMode, so day and night icons are cached
      // separately.
      int nightMode = context.getResources().getConfiguration().uiMode & 0x30;
      k2.a_2 resourceSignature = new k2.a_2(nightMode, versionKey);
      // The corner radius comes from a dimension resource and is cast to whole pixels; for example
      // 8.6 becomes 8.
      iconRequest.apply(new h2.f_2().k(resourceSignature)).C()
          .apply(new h2.f_2()
              .p(new a2.b0_2((int) languageIcon.getContext().getResources().getDimension(R.dimen.lang_item_corner_radius)),
                  true))
          .into(languageIcon);
      TextView languageName = this.languageName;
      CharSequence text = languageName.getText();
      // only replace the text when its contents differ
      if (languageItemName != text && (languageItemName != null || text.length() != 0)) {
        // A String is never Spanned, so in practice the character by character comparison below
        // decides.
        if ((Object) languageItemName instanceof Spanned) {
          if (languageItemName.equals(text)) {
            // Returning here also ends the binding pass, which is harmless because text is the
            // last thing set.
            return;
          }
        } else {
          boolean contentsChanged = false;
          if ((languageItemName == null) == (text == null)) {
            if (languageItemName != null) {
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
          if (!contentsChanged) {
            return;
          }
        }
        // Calls setText only on a real change, which avoids needless relayout.
        languageName.setText(languageItemName);
      }
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
