package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a saved-pictures grid cell; its shape is the same as the pictures cell, but the button is named
 * shareButton.
 */
public abstract class SavedPicturesItemBinding extends ViewDataBinding {
  /**
   * Same parameter order as the pictures cell: share, checkbox, background, play. Three are
   * ImageViews, so a swapped argument still compiles.
   */
  public final ImageView shareButton;

  public final CheckBox selectionCheckBox;

  public final ImageView backgroundImage;

  public final ImageView playButton;

  public SavedPicturesItemBinding(View view,
      ImageView shareButton, CheckBox selectionCheckBox, ImageView backgroundImage,
      ImageView playButton) {
    // No component and no observable fields.
    super(null, view, 0);
    this.shareButton = shareButton;
    this.selectionCheckBox = selectionCheckBox;
    this.backgroundImage = backgroundImage;
    this.playButton = playButton;
  }
}
