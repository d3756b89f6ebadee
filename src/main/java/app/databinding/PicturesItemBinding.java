package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a pictures grid cell with a download button, a selection checkbox, the background image
 * and a play button.
 */
public abstract class PicturesItemBinding extends ViewDataBinding {
  /**
   * The constructor takes download, checkbox, background, then play. Three of these are
   * ImageViews, so a swapped argument still compiles.
   */
  public final ImageView downloadButton;

  public final CheckBox selectionCheckBox;

  public final ImageView backgroundImage;

  public final ImageView playButton;

  /**
   * No component and no observable fields.
   */
  public PicturesItemBinding(View view,
      ImageView downloadButton, CheckBox selectionCheckBox, ImageView backgroundImage,
      ImageView playButton) {
    super(null, view, 0);
    this.downloadButton = downloadButton;
    this.selectionCheckBox = selectionCheckBox;
    this.backgroundImage = backgroundImage;
    this.playButton = playButton;
  }
}
