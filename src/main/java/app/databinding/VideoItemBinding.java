package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a video grid cell with a download button, a selection checkbox, the background image
 * and a play button.
 */
public abstract class VideoItemBinding extends ViewDataBinding {
  public final ImageView downloadButton;

  public final CheckBox selectionCheckBox;

  public final ImageView premiumBackground;

  public final ImageView playButton;

  /**
   * No component and no observable fields.
   */
  public VideoItemBinding(View view,
      ImageView downloadButton, CheckBox selectionCheckBox, ImageView premiumBackground,
      ImageView playButton) {
    super(null, view, 0);
    this.downloadButton = downloadButton;
    this.selectionCheckBox = selectionCheckBox;
    this.premiumBackground = premiumBackground;
    this.playButton = playButton;
  }
}
