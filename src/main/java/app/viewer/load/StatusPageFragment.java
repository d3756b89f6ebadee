/*
 * One pager page that shows a single status full screen. setStatus stores the status's path or uri
 * and flags it as video when the name ends in .mp4. onAttach keeps the hosting ViewerActivity,
 * onCreateView inflates the binding, and onViewCreated then fills either an ExoPlayer view or a
 * zoomable image view. setStatus must be called before the view is created, because onViewCreated
 * reads path, uri and isVideo. For video pages, onResume starts or restarts playback, onPause
 * pauses it and onDestroy releases the player.
 */
package app.viewer.load;

import android.os.Bundle;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.audio.AudioAttributes;

import app.databinding.PagerMediaBinding;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import save.status.download.status.videosaver.data.StatusModel;
import save.status.download.status.videosaver.ui.viewer.ViewerActivity;

public final class StatusPageFragment extends Fragment {
    /**
     * This is null until the first video view is set up, and null again after onDestroy releases
     * the player.
     */
    public ExoPlayer videoPlayer;
    public String path;
    /**
     * setStatus fills path when the status has one, and uri otherwise.
     */
    public Uri uri;
    public PagerMediaBinding binding;
    /**
     * This is set in onAttach, and the cast there throws ClassCastException if the host is not a
     * ViewerActivity.
     */
    public ViewerActivity mActivity;
    /**
     * Defaults to false, so a page whose status has no path or uri is treated as an image.
     */
    public boolean isVideo;

    @Override
    public final void onViewCreated(final View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // binding is set only in onCreateView(), so this must run after it.
        if (isVideo) {
            PagerMediaBinding bindings = binding;
            if (bindings == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View videoLayout = bindings.videoLayout;
            Intrinsics.checkNotNullExpressionValue(videoLayout, "videoLayout");
            videoLayout.setVisibility(View.VISIBLE);

            // The player is built once per fragment. Later calls reuse it until onDestroy() releases it.
            if (videoPlayer == null) {
                ViewerActivity context = mActivity;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                    throw null;
                }
                // The player is built on the activity context, not on the fragment.
                ExoPlayer newPlayer = new ExoPlayer.Builder(context).build();
                // Playback pauses when audio output becomes noisy, for example when headphones are
                // unplugged.
                newPlayer.setHandleAudioBecomingNoisy(true);

                // Movie content for media playback; the player handles audio focus itself.
                AudioAttributes attributes = new AudioAttributes.Builder().setContentType(C.AUDIO_CONTENT_TYPE_MOVIE).setUsage(C.USAGE_MEDIA).build();
                newPlayer.setAudioAttributes(attributes, true);

                videoPlayer = newPlayer;

                bindings = binding;
                if (bindings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                bindings.videoPlayerView.setPlayer(newPlayer);
                // The video branch prefers path; when only a uri is set, its string form is parsed
                // back into a Uri.
                String url = path;
                if (url == null) {
                    url = String.valueOf(uri);
                }

                MediaItem mediaItem = new MediaItem.Builder().setUri(Uri.parse(url)).build();

                ExoPlayer player = videoPlayer;
                Intrinsics.checkNotNull(player);

                // The item replaces whatever the player held before, starting at its beginning.
                player.setMediaItem(mediaItem);

                player = videoPlayer;
                Intrinsics.checkNotNull(player);
                // prepare only loads the media; playback starts when onResume sets playWhenReady,
                // since the fragment resumes after its view is created.
                player.prepare();
            }
        } else {
            PagerMediaBinding bindings = binding;
            if (bindings == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            SubsamplingScaleImageView imageView = bindings.pagerImageView;
            Intrinsics.checkNotNull(imageView);
            imageView.setVisibility(View.VISIBLE);

            Uri uri = this.uri;
            if (uri == null) {
                String path = this.path;
                uri = Uri.fromFile(new File(path));
            }
            imageView.setImage(ImageSource.uri(uri));
        }

    }

    @Override
    public final void onPause() {
        // Only video pages ever build a player, so image pages skip this.
        if (isVideo) {
            ExoPlayer exoPlayer = videoPlayer;
            if (exoPlayer != null) {
                // The player is kept and paused, so onResume() can resume the same media.
                exoPlayer.setPlayWhenReady(false);
            }
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (isVideo) {
            ExoPlayer exoPlayer = videoPlayer;
            if (exoPlayer != null) {
                // In the ended state, it seeks to position 0 of the current item before resuming.
                if (exoPlayer.getPlaybackState() == Player.STATE_ENDED)
                    exoPlayer.seekTo(exoPlayer.getCurrentMediaItemIndex(), 0L);

                // The first resume after prepare begins the video; later resumes continue from the
                // paused position.
                exoPlayer.setPlayWhenReady(true);
            }
        }
    }

    public final void setStatus(StatusModel item) {
        Intrinsics.checkNotNullParameter(item, "statusModel");
        // A status path takes precedence, and uri is stored only when path is null.
        if (item.getPath() != null)
            this.path = item.getPath();
        else if (item.getUri() != null)
            this.uri = item.getUri();

        String filePath = this.path;
        if (filePath != null) {
            // The type is decided by extension with a case-sensitive check, so clip.mp4 is a
            // video, while clip.MP4 and a.jpg are images.
            this.isVideo = filePath.endsWith(".mp4");
        }
        Uri uri = this.uri;
        // This check runs second, so when both fields hold values, the uri's path decides isVideo.
        if (uri != null) {
            String uriPath = uri.getPath();
            if (uriPath != null)
                this.isVideo = uriPath.endsWith(".mp4");
        }
    }

    @Override
    public final void onAttach(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        mActivity = (ViewerActivity) context;
    }

    @Override
    public final View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState
    ) {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        androidx.databinding.ViewDataBinding inflated = androidx.databinding.DataBindingUtil.inflate(inflater,
                save.status.download.status.videosaver.R.layout.fragment_status_pager, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        PagerMediaBinding binding = (PagerMediaBinding) inflated;
        // The binding is kept for onViewCreated, which fails on an uninitialized binding if this
        // step has not run.
        this.binding = binding;
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroy() {
        ExoPlayer exoplayer = this.videoPlayer;
        if (exoplayer != null) {
            // Releasing the player frees its decoders and other player resources.
            exoplayer.release();
            // Setting videoPlayer to null makes the next onViewCreated build a new one.
            this.videoPlayer = null;
        }
        super.onDestroy();
    }
}
