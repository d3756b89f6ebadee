package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a saved-pictures grid cell; its shape is the same as the video cell, but the image is named
 * backgroundImage.
 */
public abstract class SavedPicturesItemBinding extends ViewDataBinding {
  public final ImageView downloadButton;

  public final CheckBox selectionCheckBox;

  public final ImageView backgroundImage;

  public final ImageView playButton;

  public SavedPicturesItemBinding(View view,
      ImageView downloadButton, CheckBox selectionCheckBox, ImageView backgroundImage,
      ImageView playButton) {
    // No component and no observable fields.
    super(null, view, 0);
    this.downloadButton = downloadButton;
    this.selectionCheckBox = selectionCheckBox;
    this.backgroundImage = backgroundImage;
    this.playButton = playButton;
  }
}
