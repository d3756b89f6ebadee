/*
 * Handles the end of playback for one of two owners, chosen by type: an audio row in the
 * MediaAdapter list or a video preview screen. For an audio row it resets the adapter's current
 * holder and releases the shared player. That leaves the adapter in the same nothing-bound state
 * as a failed prepare. For a video preview it stops the view, shows the play control again and
 * reloads the same path so the video can be played again.
 */
package app.deleted;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import save.status.download.status.videosaver.R;
import save.status.download.status.videosaver.ui.main.fragments.messages.media.VideoPreviewActivity;

import app.databinding.VideoPlaybackBinding;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    /**
     * 0 when the owner is an AudioViewHolder, any other value when it is a VideoPreviewActivity.
     */
    public final int type;
    /**
     * Stored as View.OnClickListener, a type both owners share, and cast back in onCompletion
     * according to type. A type that does not match the owner throws ClassCastException.
     */
    public final View.OnClickListener owner;


    public PlaybackCompletionListener(View.OnClickListener owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        switch (type) {
            case 0:
                AudioViewHolder audioViewHolder = (AudioViewHolder) owner;
                Intrinsics.checkNotNullParameter(audioViewHolder, "this$0");
                final MediaAdapter adapter = audioViewHolder.adapter;

                // Resetting the current holder cancels its queued refresh message, then zeroes and
                // disables its bar.
                final AudioViewHolder currentHolder = adapter.currentHolder;
                if (currentHolder != null) {
                    audioViewHolder.resetHolder(currentHolder);
                }
                final MediaPlayer player = adapter.mediaPlayer;
                if (player != null) {
                    player.release();
                    adapter.mediaPlayer = null;
                    // With the player null and boundPosition -1, the next tap on any row, this one
                    // included, prepares a fresh player instead of toggling.
                    adapter.boundPosition = -1;
                }
                break;
            default:
                VideoPreviewActivity activity = (VideoPreviewActivity) owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                VideoPlaybackBinding binding;
                binding = activity.binding;
                // binding is a late-set field. Reading it before it is set throws
                // UninitializedPropertyAccessException, and the same check guards each later read.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A stopped VideoView cannot resume, so the same file is loaded again with
                // setVideoPath below.
                binding.videoPlayer.stopPlayback();
                VideoPlaybackBinding binding2;
                binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.videoControls.setImageResource(R.drawable.ic_play);
                VideoPlaybackBinding binding3;
                binding3 = activity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView imageView = binding3.videoControls;
                Intrinsics.checkNotNullExpressionValue(imageView, "videoControls");
                imageView.setVisibility(View.VISIBLE);
                VideoPlaybackBinding binding4;
                binding4 = activity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding4.videoPlayer.setVideoPath(activity.videoPath);
                VideoPlaybackBinding binding5;
                binding5 = activity.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The tag is set to the play drawable id to match the icon shown above.
                binding5.videoControls.setTag(R.drawable.ic_play);
                break;
        }
    }
}
