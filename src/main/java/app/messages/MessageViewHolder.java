package app.messages;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import save.status.download.status.videosaver.R;

public final class MessageViewHolder extends RecyclerView.ViewHolder {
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
        this.messageText = (TextView) view.findViewById(R.id.tv_message_from_user);
        this.timeText = (TextView) view.findViewById(R.id.time_message);
        this.mediaTimeText = (TextView) view.findViewById(R.id.time_media);
        this.mediaImage = (ImageView) view.findViewById(R.id.iv_media);
        this.userImage = (ImageView) view.findViewById(R.id.iv_user);
        this.selectedOverlay = (ImageView) view.findViewById(R.id.message_selected);
        this.deletedView = view.findViewById(R.id.deletedView);
    }
}
