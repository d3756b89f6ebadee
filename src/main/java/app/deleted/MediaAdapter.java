/*
 * Shows deleted media in a RecyclerView, picking a row layout from each item's file extension and
 * handling tap, long press and selection through callbacks given at construction. Items are
 * MediaItem objects, date header rows included. getItemViewType maps each item to a type,
 * onCreateViewHolder inflates the matching layout and onBindViewHolder fills it. Selection lives
 * on the items themselves, so getSelectedItems and getSelectedCount scan the whole list on each
 * call. Audio rows share one MediaPlayer: boundPosition names the row it belongs to, currentHolder
 * the view showing it, and the Handler callback refreshes that view every 100 ms.
 */
package app.deleted;

import save.status.download.status.videosaver.utils.AppUtils;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.utils.DateFormatter;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.TimeUnit;


import kotlin.jvm.internal.Intrinsics;

import save.status.download.status.videosaver.R;
import save.status.download.status.videosaver.data.MediaItem;

public final class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Handler.Callback {
    /**
     * Tap handler given at construction; in the shown wiring it is a MediaActionFunction of kind 0
     * that takes the item, the position and the view type.
     */
    public final kotlin.jvm.functions.Function3 onItemClick;
    /**
     * Long-press handler; in the shown wiring it is a MediaActionFunction of kind 1, which toggles
     * selection.
     */
    public final kotlin.jvm.functions.Function3 onItemLongClick;
    /**
     * Invoked after setAllSelected changes every item, so the owner can refresh its selection UI.
     */
    public final kotlin.jvm.functions.Function0 onSelectionChanged;
    /**
     * Raw list of MediaItem that positions index into directly, header rows included; it is
     * replaced wholesale rather than edited in place.
     */
    public ArrayList items;

    /**
     * Delivers the progress refresh messages to handleMessage on the constructing thread's looper.
     */
    public final Handler handler;
    /**
     * Player for the audio row at boundPosition; handleMessage reads its position and duration and
     * copes with null.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Audio holder currently showing playback, or null; handleMessage writes progress only into
     * this holder.
     */
    public AudioViewHolder currentHolder;
    /**
     * Position waiting to be rebound; binding that position resets it to -1.
     */
    public int pendingPosition;
    /**
     * Parses header dates written as dd-MM-yyyy, using English locale rules.
     */
    public final SimpleDateFormat dateFormat;

    /** Position of the audio row bound to the media player, -1 if none. */
    public int boundPosition;

    public MediaAdapter(MediaActionFunction onItemClick, MediaActionFunction onItemLongClick, DeletedMediaCallback onSelectionChanged) {
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onSelectionChanged = onSelectionChanged;
        this.items = new ArrayList();
        // The adapter must be created on a thread that has a Looper; otherwise checkNotNull
        // throws.
        Looper myLooper = Looper.myLooper();
        Intrinsics.checkNotNull(myLooper);
        this.handler = new Handler(myLooper, this);
        this.dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        // Both markers start at -1, meaning no pending row and no row bound to the player.
        this.pendingPosition = -1;
        this.boundPosition = -1;
    }

    /**
     * Formats milliseconds as minutes:seconds with no zero padding: 45000 gives 0:45, 5000 gives
     * 0:5 and 125000 gives 2:5.
     */
    public static String formatDuration(int durationMillis) {
        long millis = durationMillis;
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis);
        if (minutes == 0) {
            return "0:" + seconds;
        }
        if (seconds < 60) {
            return "";
        }
        // seconds holds the total, so the minutes' share is subtracted: 125 - 2 * 60 = 5.
        return minutes + ":" + (seconds - (minutes * 60));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        Object element = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(element, "get(...)");
        MediaItem mediaItem = (MediaItem) element;
        // Header status is checked first, so a header's path is never examined.
        if (mediaItem.isHeader()) {
            return 6;
        }
        String full_path = mediaItem.getFull_path();
        Intrinsics.checkNotNullExpressionValue(full_path, "getFull_path(...)");
        if (!full_path.endsWith(".jpg")) {
            String full_path2 = mediaItem.getFull_path();
            Intrinsics.checkNotNullExpressionValue(full_path2, "getFull_path(...)");
            if (!full_path2.endsWith(".webp")) {
                String full_path3 = mediaItem.getFull_path();
                Intrinsics.checkNotNullExpressionValue(full_path3, "getFull_path(...)");
                if (!full_path3.endsWith(".mp4")) {
                    String full_path4 = mediaItem.getFull_path();
                    Intrinsics.checkNotNullExpressionValue(full_path4, "getFull_path(...)");
                    if (!full_path4.endsWith(".gif")) {
                        String full_path5 = mediaItem.getFull_path();
                        Intrinsics.checkNotNullExpressionValue(full_path5, "getFull_path(...)");
                        if (full_path5.endsWith(".pdf")) {
                            return 5;
                        }
                        String full_path6 = mediaItem.getFull_path();
                        Intrinsics.checkNotNullExpressionValue(full_path6, "getFull_path(...)");
                        if (full_path6.endsWith(".mp3")) {
                            return 7;
                        }
                        String full_path7 = mediaItem.getFull_path();
                        Intrinsics.checkNotNullExpressionValue(full_path7, "getFull_path(...)");
                        return full_path7.endsWith(".opus") ? 7 : 0;
                    }
                }
                return 4;
            }
        }
        return 3;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object element = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(element, "get(...)");
        MediaItem mediaItem = (MediaItem) element;
        // The type is recomputed from the item rather than read from the holder, and the holder is
        // cast to the class onCreateViewHolder made for that type.
        int itemViewType = getItemViewType(position);
        if (itemViewType == 3) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            String full_path = mediaItem.getFull_path();
            Intrinsics.checkNotNullExpressionValue(full_path, "getFull_path(...)");
            View view = imageViewHolder.itemView;
            // Images load through Glide with every disk cache stage kept, cropped to fill and
            // rounded by 15 pixels; GlideImageListener kind 0 observes the load.
            com.bumptech.glide.Glide.with(view.getContext()).load(full_path).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).dontAnimate().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(15)).listener(new GlideImageListener(0)).into(imageViewHolder.deletedImage);
            MediaAdapter adapter = imageViewHolder.adapter;
            // Listener kinds differ per row type: 0 for documents, 1 for images, 2 for audio and 3
            // for video.
            AppUtils.setClickListenerSafe(new MediaItemClickListener(adapter, mediaItem, position, 1), view);
            view.setOnLongClickListener(new MediaItemLongClickListener(adapter, mediaItem, position, 1));
            // The selection tick only shows on selected items.
            int visibility = mediaItem.isSelected() ? View.VISIBLE : View.GONE;
            ImageView imageView = imageViewHolder.selectedImage;
            imageView.setVisibility(visibility);
            imageView.setSelected(mediaItem.isSelected());
            if (mediaItem.isSelected()) {
                imageView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(view.getContext(), R.color.colorMessage));
            } else {
                imageView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(view.getContext(), R.color.transparent));
            }
            // Binding the pending position clears the marker; both branches return, so nothing
            // after this depends on it.
            if (adapter.pendingPosition == position) {
                adapter.pendingPosition = -1;
                return;
            }
            return;
        }
        if (itemViewType != 4) {
            if (itemViewType == 5) {
                DocViewHolder docViewHolder = (DocViewHolder) holder;
                // The item's path, not its full path, becomes the title.
                String path = mediaItem.getPath();
                docViewHolder.titleText.setText(path);
                File file = new File(mediaItem.getFull_path());
                // File.length gives 0 for a missing file, so such a row shows 0 B.
                long length = file.length();
                String sizeLabel;
                if (length < 1024) {
                    sizeLabel = length + " B";
                } else {
                    // binary unit index: 1 = K, 2 = M, ...
                    int exponent = (63 - Long.numberOfLeadingZeros(length)) / 10;
                    // For 1536 bytes the highest set bit is 10, so exponent is 1 and the label is
                    // 1.5 KB; String.format uses the default locale, so the decimal separator may
                    // differ.
                    sizeLabel = String.format("%.1f %sB", Arrays.copyOf(new Object[]{(double) length / (1L << exponent * 10), " KMGTPE".charAt(exponent)}, 2));
                    Intrinsics.checkNotNullExpressionValue(sizeLabel, "format(format, *args)");
                }
                docViewHolder.sizeText.setText(sizeLabel);
                // Without the file the time text is left unchanged, so a recycled view keeps the
                // previous row's time.
                if (file.exists()) {
                    String format = DateFormatter.format(new Date(file.lastModified()).getTime());
                    docViewHolder.timeText.setText(format);
                }
                View view2 = docViewHolder.itemView;
                MediaAdapter adapter2 = docViewHolder.adapter;
                AppUtils.setClickListenerSafe(new MediaItemClickListener(adapter2, mediaItem, position, 0), view2);
                view2.setOnLongClickListener(new MediaItemLongClickListener(adapter2, mediaItem, position, 0));
                int visibility2 = mediaItem.isSelected() ? View.VISIBLE : View.GONE;
                ImageView imageView2 = docViewHolder.selectedImage;
                imageView2.setVisibility(visibility2);
                imageView2.setSelected(mediaItem.isSelected());
                if (mediaItem.isSelected()) {
                    imageView2.setBackgroundColor(androidx.core.content.ContextCompat.getColor(view2.getContext(), R.color.colorMessage));
                } else {
                    imageView2.setBackgroundColor(androidx.core.content.ContextCompat.getColor(view2.getContext(), R.color.transparent));
                }
                if (adapter2.pendingPosition == position) {
                    adapter2.pendingPosition = -1;
                    return;
                }
                return;
            }
            if (itemViewType == 6) {
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                try {
                    // The header text is relative to now at day granularity. A date
                    // that will not parse leaves the title as it was.
                    Date headerDate = headerViewHolder.adapter.dateFormat.parse(mediaItem.getDate());
                    if (headerDate != null) {
                        headerViewHolder.headerTitle.setText(DateUtils.getRelativeTimeSpanString(headerDate.getTime(), System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS, DateUtils.FORMAT_SHOW_DATE).toString());
                        return;
                    }
                    return;
                } catch (ParseException e) {
                    // A parse failure is only logged through Timber, and the bind still completes.
                    timber.log.Timber.Forest.e(e);
                    return;
                }
            }
            // Type 0 rows reach this return with nothing bound, although onCreateViewHolder gave
            // them the audio layout.
            if (itemViewType != 7) {
                return;
            }
            AudioViewHolder audioViewHolder = (AudioViewHolder) holder;
            File file2 = new File(mediaItem.getFull_path());
            // The last-modified time fills currentTimeText only when the file exists; otherwise
            // the old text stays.
            if (file2.exists()) {
                String format2 = DateFormatter.format(new Date(file2.lastModified()).getTime());
                audioViewHolder.currentTimeText.setText(format2);
            }
            MediaAdapter adapter3 = audioViewHolder.adapter;
            // Only the row at boundPosition is attached to the player as currentHolder; every
            // other row is reset, so a recycled audio view does not show another row's playback.
            if (position == adapter3.boundPosition) {
                adapter3.currentHolder = audioViewHolder;
                audioViewHolder.updatePlayback();
            } else {
                audioViewHolder.resetHolder(audioViewHolder);
            }
            View itemView = audioViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            AppUtils.setClickListenerSafe(new MediaItemClickListener(adapter3, mediaItem, position, 2), itemView);
            itemView.setOnLongClickListener(new MediaItemLongClickListener(adapter3, mediaItem, position, 2));
            // The holder itself handles play and pause clicks and seek bar changes.
            AppUtils.setClickListenerSafe(audioViewHolder, audioViewHolder.playPauseIcon);
            audioViewHolder.seekBar.setOnSeekBarChangeListener(audioViewHolder);
            int visibility3 = mediaItem.isSelected() ? View.VISIBLE : View.GONE;
            ImageView imageView3 = audioViewHolder.selectedIcon;
            imageView3.setVisibility(visibility3);
            imageView3.setSelected(mediaItem.isSelected());
            if (mediaItem.isSelected()) {
                imageView3.setBackgroundColor(androidx.core.content.ContextCompat.getColor(itemView.getContext(), R.color.colorMessage));
            } else {
                imageView3.setBackgroundColor(androidx.core.content.ContextCompat.getColor(itemView.getContext(), R.color.transparent));
            }
            if (adapter3.pendingPosition == position) {
                adapter3.pendingPosition = -1;
                return;
            }
            return;
        }
        VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
        String full_path2 = mediaItem.getFull_path();
        Intrinsics.checkNotNullExpressionValue(full_path2, "getFull_path(...)");
        View view3 = videoViewHolder.itemView;
        // Video and gif rows load a thumbnail through Glide with only the source data disk-cached,
        // observed by GlideImageListener kind 1.
        com.bumptech.glide.Glide.with(view3.getContext()).load(full_path2).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA).transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(15)).listener(new GlideImageListener(1)).into(videoViewHolder.deletedIcon);
        MediaAdapter adapter4 = videoViewHolder.adapter;
        AppUtils.setClickListenerSafe(new MediaItemClickListener(adapter4, mediaItem, position, 3), view3);
        view3.setOnLongClickListener(new MediaItemLongClickListener(adapter4, mediaItem, position, 3));
        int visibility4 = mediaItem.isSelected() ? View.VISIBLE : View.GONE;
        ImageView imageView4 = videoViewHolder.selectedIcon;
        imageView4.setVisibility(visibility4);
        imageView4.setSelected(mediaItem.isSelected());
        if (mediaItem.isSelected()) {
            imageView4.setBackgroundColor(androidx.core.content.ContextCompat.getColor(view3.getContext(), R.color.colorMessage));
        } else {
            imageView4.setBackgroundColor(androidx.core.content.ContextCompat.getColor(view3.getContext(), R.color.transparent));
        }
        if (adapter4.pendingPosition == position) {
            adapter4.pendingPosition = -1;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == 3) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_image_deleted, parent, false);
            Intrinsics.checkNotNull(inflate);
            return new ImageViewHolder(this, inflate);
        }
        if (viewType == 4) {
            View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_video_deleted, parent, false);
            Intrinsics.checkNotNull(inflate2);
            return new VideoViewHolder(this, inflate2);
        }
        if (viewType == 5) {
            View inflate3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_document, parent, false);
            Intrinsics.checkNotNull(inflate3);
            return new DocViewHolder(this, inflate3);
        }
        if (viewType == 6) {
            View inflate4 = LayoutInflater.from(parent.getContext()).inflate(R.layout.date_header, parent, false);
            Intrinsics.checkNotNull(inflate4);
            return new HeaderViewHolder(this, inflate4);
        }
        View inflate5 = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_music_whatsapp, parent, false);
        Intrinsics.checkNotNull(inflate5);
        return new AudioViewHolder(this, inflate5);
    }

    @Override
    public final boolean handleMessage(Message message) {
        String durationLabel;
        Intrinsics.checkNotNullParameter(message, "msg");
        if (message.what != 1845) {
            return false;
        }
        AudioViewHolder audioViewHolder = this.currentHolder;
        if (audioViewHolder != null) {
            ProgressBar progressBar = audioViewHolder.seekBar;
            MediaPlayer mediaPlayer = this.mediaPlayer;
            // The seek bar progress is the player's position in milliseconds, or 0 without a
            // player.
            progressBar.setProgress(mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0);
        }
        // Each handled message schedules the next one 100 ms later, so once one is sent the
        // refresh repeats; this method never stops it, even with no player or holder.
        this.handler.sendEmptyMessageDelayed(1845, 100L);
        MediaPlayer mediaPlayer2 = this.mediaPlayer;
        if (mediaPlayer2 != null) {
            int currentPosition = mediaPlayer2.getCurrentPosition();
            // While playing, the label reads position/duration: 75000 ms of 200000 ms gives
            // 1:15/3:20, with formatDuration supplying the part after the slash.
            if (currentPosition != 0) {
                long minutes = TimeUnit.MILLISECONDS.toMinutes(currentPosition);
                long seconds = TimeUnit.MILLISECONDS.toSeconds(currentPosition);
                if (minutes == 0) {
                    AudioViewHolder audioViewHolder2 = this.currentHolder;
                    TextView textView = audioViewHolder2 != null ? audioViewHolder2.totalTimeText : null;
                    if (textView != null) {
                        textView.setText("0:" + seconds + "/" + formatDuration(mediaPlayer2.getDuration()));
                    }
                } else if (seconds >= 60) {
                    AudioViewHolder audioViewHolder3 = this.currentHolder;
                    TextView textView2 = audioViewHolder3 != null ? audioViewHolder3.totalTimeText : null;
                    if (textView2 != null) {
                        textView2.setText(minutes + ":" + (seconds - (minutes * 60)) + "/" + formatDuration(mediaPlayer2.getDuration()));
                    }
                }
            } else {
                // At position 0 only the total length is shown: 200000 ms gives 3:20 and 45000 ms
                // gives 0:45.
                int duration = mediaPlayer2.getDuration();
                long minutes2 = TimeUnit.MILLISECONDS.toMinutes(duration);
                long seconds2 = TimeUnit.MILLISECONDS.toSeconds(duration);
                if (minutes2 == 0) {
                    AudioViewHolder audioViewHolder4 = this.currentHolder;
                    TextView textView3 = audioViewHolder4 != null ? audioViewHolder4.totalTimeText : null;
                    if (textView3 != null) {
                        textView3.setText("0:" + seconds2);
                    }
                } else {
                    long remainingSeconds = seconds2 - (60 * minutes2);
                    AudioViewHolder audioViewHolder5 = this.currentHolder;
                    if (audioViewHolder5 != null) {
                        durationLabel = minutes2 + ":" + remainingSeconds;
                    } else {
                        durationLabel = null;
                    }
                    TextView textView4 = audioViewHolder5 != null ? audioViewHolder5.totalTimeText : null;
                    if (textView4 != null) {
                        textView4.setText(durationLabel);
                    }
                }
            }
        }
        // Returning true marks the message as handled, so the Handler does not pass it on to its
        // own handleMessage.
        return true;
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof AudioViewHolder) {
            int position = this.boundPosition;
            AudioViewHolder audioViewHolder = (AudioViewHolder) holder;
            if (position == audioViewHolder.getBindingAdapterPosition()) {
                AudioViewHolder audioViewHolder2 = this.currentHolder;
                if (audioViewHolder2 != null) {
                    audioViewHolder.resetHolder(audioViewHolder2);
                }
                this.currentHolder = null;
            }
        }
    }

    /**
     * Builds the full selected list just to count it, so each call is linear in the item count.
     */
    public final int getSelectedCount() {
        return getSelectedItems().size();
    }

    /**
     * Header rows are included whenever they are marked selected.
     */
    public final ArrayList getSelectedItems() {
        ArrayList selected = new ArrayList();
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            MediaItem mediaItem = (MediaItem) it.next();
            if (mediaItem.isSelected()) {
                selected.add(mediaItem);
            }
        }
        return selected;
    }

    /**
     * Marks every item, header rows included, then rebinds all rows and notifies
     * onSelectionChanged once.
     */
    public final void setAllSelected(boolean selected) {
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            ((MediaItem) it.next()).setSelected(selected);
        }
        // notifyDataSetChanged rebinds every row, so each selection tick reflects the new flag.
        notifyDataSetChanged();
        this.onSelectionChanged.invoke();
    }
}
