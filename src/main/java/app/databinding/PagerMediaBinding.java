/*
 * Holds a pager page's views: a SubsamplingScaleImageView, a FrameLayout named videoLayout and an
 * ExoPlayer PlayerView, each passed in by the subclass that finds them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class PagerMediaBinding extends ViewDataBinding {
  public final SubsamplingScaleImageView pagerImageView;

  public final FrameLayout videoLayout;

  public final PlayerView videoPlayerView;

  public PagerMediaBinding(View view, SubsamplingScaleImageView pagerImageView,
      FrameLayout videoLayout, PlayerView videoPlayerView) {
    // Zero local fields, so nothing on this page is observed.
    super(null, view, 0);
    this.pagerImageView = pagerImageView;
    this.videoLayout = videoLayout;
    this.videoPlayerView = videoPlayerView;
  }
}
