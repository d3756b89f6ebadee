/*
 * Holds the views of a video playback screen: a VideoView inside the videoLayout FrameLayout, a
 * controls image, a seek bar with current and total time texts, a progressLayout, back, share,
 * repost, delete and download images, and an adContainer FrameLayout. The subclass finds them and
 * passes all thirteen to the constructor in a fixed order, which its calls must match.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

public abstract class VideoPlaybackBinding extends ViewDataBinding {
  public final FrameLayout adContainer;

  public final ImageView backButton;

  public final TextView currentTime;

  public final ImageView deleteButton;

  public final ImageView downloadButton;

  public final ImageView shareButton;

  public final ImageView repostButton;

  public final SeekBar seekBar;

  public final LinearLayout progressLayout;

  public final TextView totalTime;

  public final ImageView videoControls;

  public final FrameLayout videoLayout;

  public final VideoView videoPlayer;

  public VideoPlaybackBinding(View view,
      FrameLayout adContainer, ImageView backButton, TextView currentTime, ImageView deleteButton,
      ImageView downloadButton, ImageView shareButton, ImageView repostButton, SeekBar seekBar,
      LinearLayout progressLayout, TextView totalTime, ImageView videoControls,
      FrameLayout videoLayout, VideoView videoPlayer) {
    // Zero local fields because the screen binds no data; each view field is final and is assigned
    // once here.
    super(null, view, 0);
    this.adContainer = adContainer;
    this.backButton = backButton;
    this.currentTime = currentTime;
    this.deleteButton = deleteButton;
    this.downloadButton = downloadButton;
    this.shareButton = shareButton;
    this.repostButton = repostButton;
    this.seekBar = seekBar;
    this.progressLayout = progressLayout;
    this.totalTime = totalTime;
    this.videoControls = videoControls;
    this.videoLayout = videoLayout;
    this.videoPlayer = videoPlayer;
  }
}
