/*
 * Caches the views of one message row so the adapter can bind without repeated lookups. Text-only
 * rows and media rows come from different layouts, so any field whose id the inflated layout lacks
 * is null. MessagesAdapter checks each field before using it.
 */
package app.messages;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import save.status.download.status.videosaver.R;

public final class MessageViewHolder extends RecyclerView.ViewHolder {
    /**
     * The owning adapter, which onBindViewHolder reads to build the row's click listeners.
     */
    public final MessagesAdapter adapter;
    public final View deletedView;
    public final ImageView mediaImage;
    public final TextView mediaTimeText;
    public final TextView messageText;
    public final ImageView selectedOverlay;
    public final TextView timeText;
    public final ImageView userImage;

    public MessageViewHolder(MessagesAdapter messagesAdapter, View view) {
        super(view);
        this.adapter = messagesAdapter;
        this.messageText = view.findViewById(R.id.tv_message_from_user);
        this.timeText = view.findViewById(R.id.time_message);
        this.mediaTimeText = view.findViewById(R.id.time_media);
        this.mediaImage = view.findViewById(R.id.iv_media);
        this.userImage = view.findViewById(R.id.iv_user);
        this.selectedOverlay = view.findViewById(R.id.message_selected);
        this.deletedView = view.findViewById(R.id.deletedView);
    }
}
