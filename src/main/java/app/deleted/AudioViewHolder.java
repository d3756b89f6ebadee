/*
 * Plays one audio row at a time, keeping the shared player, the bound position and the holder in
 * use on the MediaAdapter rather than on each holder. A tap on the bound row toggles the player. A
 * tap on any other row resets the previous holder, releases the old player and prepares a new one
 * for the tapped item's path. updatePlayback then copies duration and position onto the current
 * holder's seek bar and swaps the play/pause icon, and dragging the bar seeks the player. When a
 * track ends, PlaybackCompletionListener resets the holder and clears the shared player.
 */
package app.deleted;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.IOException;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import save.status.download.status.videosaver.data.MediaItem;
import save.status.download.status.videosaver.R;

public final class AudioViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    public final MediaAdapter adapter;
    public final SeekBar seekBar;
    public final ImageView playPauseIcon;
    public final TextView totalTimeText;
    public final TextView currentTimeText;
    public final ImageView selectedIcon;

    public AudioViewHolder(MediaAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        seekBar = itemView.findViewById(R.id.sbProgress);
        playPauseIcon = itemView.findViewById(R.id.ivPlayPause);
        totalTimeText = itemView.findViewById(R.id.total_time);
        currentTimeText = itemView.findViewById(R.id.time_arrived);
        selectedIcon = itemView.findViewById(R.id.selected);
    }

    @Override
    public void onClick(View v) {

        // -1 means this holder has no adapter position. boundPosition is also -1 when nothing is
        // set up, so the first check keeps an unbound holder from matching that empty state.
        if(getBindingAdapterPosition() != -1 &&  getBindingAdapterPosition() == adapter.boundPosition) {
            // they have clicked on a audio that is currently set up
            if (adapter.mediaPlayer != null) {
                if (adapter.mediaPlayer.isPlaying()) {
                    adapter.mediaPlayer.pause();
                } else {
                    adapter.mediaPlayer.start();
                }
            }
        } else {
            // The position is stored before the player is built so later taps on the same row take
            // the toggle branch. It goes back to -1 if prepare fails.
            adapter.boundPosition = getBindingAdapterPosition();
            if(adapter.mediaPlayer != null) {
                // already playing an audio but now new one in use
                if (adapter.currentHolder != null) {
                    // The old row's queued refresh is cancelled and its bar cleared before its
                    // player is released.
                    resetHolder(adapter.currentHolder);
                }
                adapter.mediaPlayer.release();
            }
            // This holder is claimed before preparing so that updatePlayback and the completion
            // listener act on it.
            adapter.currentHolder = this;
            final String audioPath = ((MediaItem) (adapter.items.get(adapter.boundPosition))).getFull_path();
            Intrinsics.checkNotNullExpressionValue(audioPath, "getFull_path(...)");

            try {
                // prepare is synchronous and throws IOException for an unreadable path; the player
                // is then released, so updatePlayback skips it and the next tap tries again.
                adapter.mediaPlayer = new MediaPlayer();
                adapter.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                adapter.mediaPlayer.setDataSource(audioPath);
                adapter.mediaPlayer.prepare();
                // Type 0 makes the completion listener cast its owner back to an AudioViewHolder.
                adapter.mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this, 0));
                adapter.mediaPlayer.start();
            } catch (IOException e) {
                timber.log.Timber.Forest.e(e);
                adapter.mediaPlayer.release();
                adapter.mediaPlayer = null;
                adapter.boundPosition = -1;
            }
        }
        // Runs after both a toggle and a new track so the icon and bar match the player. After a
        // failed prepare the player is null and nothing is updated.
        updatePlayback();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags seek. Progress set by updatePlayback arrives with fromUser false, so it
        // does not loop back into seekTo.
        if(fromUser) {
            // user is dragging the progress thumb
            if(adapter.mediaPlayer != null) {
                adapter.mediaPlayer.seekTo(progress);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * For the current holder the pending refresh message is also cancelled; every holder gets its
     * bar disabled, zeroed and the play icon restored.
     */
    public void resetHolder(AudioViewHolder holder) {
        if(Intrinsics.areEqual(holder, adapter.currentHolder)) {
            adapter.handler.removeMessages(1845);
        }
        holder.seekBar.setEnabled(false);
        holder.seekBar.setProgress(0);
        holder.playPauseIcon.setImageResource(R.drawable.ic_play_01);
    }

    public void updatePlayback() {
        final AudioViewHolder holder = adapter.currentHolder;
        if(holder != null && adapter.mediaPlayer != null) {
            final int duration = adapter.mediaPlayer.getDuration();
            // Duration and position are both in milliseconds, so bar values map directly to
            // seekTo. For example, a 90000 ms clip at 30000 ms puts the thumb a third along.
            holder.seekBar.setMax(duration);

            final int currentPosition = adapter.mediaPlayer.getCurrentPosition();
            holder.seekBar.setProgress(currentPosition);
            holder.seekBar.setEnabled(true);

            // While playing, message 1845 is queued on the adapter's handler for 100 ms later, and
            // the icon shows pause.
            if(adapter.mediaPlayer.isPlaying()) {
                adapter.handler.sendEmptyMessageDelayed(1845, 100);
                holder.playPauseIcon.setImageResource(R.drawable.ic_pause);
            }

            // When paused or finished, any queued 1845 message is dropped and the play icon comes
            // back.
            if(!adapter.mediaPlayer.isPlaying()) {
                adapter.handler.removeMessages(1845);
                holder.playPauseIcon.setImageResource(R.drawable.ic_play_01);
            }

        }
    }

}
