/*
 * Declares the views of a language row, an icon image, an image named radioButton and a name text,
 * together with the LanguageItem that the row displays.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.adapter.LanguageItem;

public abstract class LanguageItemBinding extends ViewDataBinding {
  public final ImageView languageIcon;

  public final ImageView radioButton;

  public final TextView languageName;

  public LanguageItem languageItem;

  public LanguageItemBinding(View view,
      ImageView languageIcon, ImageView radioButton, TextView languageName) {
    super(null, view, 0);
    this.languageIcon = languageIcon;
    this.radioButton = radioButton;
    this.languageName = languageName;
  }

  /**
   * Implementations store the item and mark the row dirty, so the next pass reloads the icon and
   * the name.
   */
  public abstract void setLanguageItem(LanguageItem languageItem);
}
