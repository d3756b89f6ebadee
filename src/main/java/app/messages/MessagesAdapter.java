/*
 * Binds a list of UserEntity messages to a RecyclerView, using a text-only or a media row layout
 * per item. Each bind fills in the text, times, avatar, deleted styling, media and selection
 * overlay. It also attaches fresh click and long-click listeners that forward to the two Function3
 * callbacks passed to the constructor. The selection flag lives on each UserEntity, so
 * countSelected and setAllSelected work on the same objects the rows display. Callers replace the
 * messages list directly and then notify.
 */
package app.messages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import android.view.ViewGroup;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import kotlin.jvm.internal.Intrinsics;

import save.status.download.status.videosaver.R;
import save.status.download.status.videosaver.data.UserEntity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import save.status.download.status.videosaver.utils.AppUtils;
import app.deleted.GlideImageListener;
import util.TimeFormatter;

public final class MessagesAdapter extends RecyclerView.Adapter {
    /**
     * Other classes assign this list directly and then call notifyDataSetChanged, so the adapter
     * holds the caller's own list object, not a copy.
     */
    public ArrayList messages;
    public final kotlin.jvm.functions.Function3 onItemLongClick;
    public final kotlin.jvm.functions.Function3 onItemClick;
    /**
     * -1 means no row. onBindViewHolder resets it to -1 when the matching position is bound, so
     * each assignment matches at most one bind.
     */
    public int highlightedPosition;

    public MessagesAdapter(MessageSelectionHandler onItemClick, MessageSelectionHandler onItemLongClick) {
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.messages = new ArrayList();
        this.highlightedPosition = -1;
    }

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        return this.messages.size();
    }

    // 1: message with media, 2: text-only message
    @Override // RecyclerView.Adapter
    public final int getItemViewType(int position) {
        return ((UserEntity) this.messages.get(position)).isMediaAvailable ? 1 : 2;
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MessageViewHolder messageHolder = (MessageViewHolder) holder;
        // Throws if the entry at this position is null.
        Intrinsics.checkNotNullExpressionValue(this.messages.get(position), "get(...)");
        final UserEntity user = (UserEntity) this.messages.get(position);
        int type = getItemViewType(position);
        TextView messageText = messageHolder.messageText;
        if (messageText != null) {
            messageText.setText(user.mMessage);
        }
        TextView timeText = messageHolder.timeText;
        if (timeText != null) {
            Long when = user.when;
            // The timestamp must be non-null here; a null when throws before formatting.
            Intrinsics.checkNotNullExpressionValue(when, "when");
            timeText.setText(TimeFormatter.format(when.longValue()));
        }
        TextView mediaTimeText = messageHolder.mediaTimeText;
        if (mediaTimeText != null) {
            Long when2 = user.when;
            Intrinsics.checkNotNullExpressionValue(when2, "when");
            mediaTimeText.setText(TimeFormatter.format(when2.longValue()));
        }
        String iconPath = user.mIconPath;
        View view = messageHolder.itemView;
        ImageView userImage = messageHolder.userImage;
        if (userImage != null) {
            // The avatar is loaded from mIconPath and cropped to a circle, with a
            // GlideImageListener of kind 3 attached to the request.
            RequestBuilder request = Glide.with(view.getContext()).load(iconPath);
            ((RequestBuilder) request.transform(new CircleCrop())).listener(new GlideImageListener(3)).into(userImage);
        }
        // Both branches set the background and the deletedView visibility because holders are
        // recycled. Without this, a holder once bound to a deleted message would keep the deleted
        // styling on a normal one.
        if (user.isDeleted) {
            if (messageText != null) {
                Context context = view.getContext();
                messageText.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_rectangle_deleted));
            }
            View deletedView = messageHolder.deletedView;
            if (deletedView != null) {
                deletedView.setVisibility(View.VISIBLE);
            }
        } else {
            if (messageText != null) {
                Context context2 = view.getContext();
                messageText.setBackground(androidx.core.content.ContextCompat.getDrawable(context2, R.drawable.ic_rectangle_3));
            }

            View deletedView = messageHolder.deletedView;
            if (deletedView != null) {
                deletedView.setVisibility(View.GONE);
            }
        }
        // Only media rows (type 1) load mFilePath into mediaImage; text rows skip this step.
        if (type == 1) {
            String path = user.mFilePath;
            ImageView mediaImage = messageHolder.mediaImage;
            if (mediaImage != null) {
                Glide.with(view.getContext()).load(path).listener(new GlideImageListener(4)).into(mediaImage);
            }
        }

        MessagesAdapter messagesAdapter = messageHolder.adapter;
        // New listeners are created on each bind and capture this position and type, so they
        // reflect the row as of its latest bind.
        view.setOnLongClickListener(new MessageLongClickListener(messagesAdapter, user, position, type));
        AppUtils.setClickListenerSafe(new MessageClickListener(messagesAdapter, user, position, type), view);
        boolean isSelected = user.isSelected();
        ImageView overlay = messageHolder.selectedOverlay;
        // The overlay colour is set in both cases for the same recycling reason: a reused holder
        // must not keep a previous row's selection tint.
        if (isSelected) {
            if (overlay != null) {
                Context context3 = view.getContext();
                int colorMessage = androidx.core.content.ContextCompat.getColor(context3, R.color.colorMessage);
                overlay.setBackgroundColor(colorMessage);
            }
        } else if (overlay != null) {
            Context context4 = view.getContext();
            int transparentColor = androidx.core.content.ContextCompat.getColor(context4, R.color.transparent);
            overlay.setBackgroundColor(transparentColor);
        }
        if (messagesAdapter.highlightedPosition == position) {
            messagesAdapter.highlightedPosition = -1;
        }
    }

    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate;
        // Type 2 gets the text layout; type 1 and any other value get the media layout.
        if (viewType == 2) {
            inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.li_message, parent, false);
        } else {
            inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.li_message_media, parent, false);
        }

        Intrinsics.checkNotNull(inflate);

        return new MessageViewHolder(this, inflate);
    }

    /**
     * Linear scan counting entities whose selected flag is set; it returns 0 for an empty list.
     */
    public final int countSelected() {
        ArrayList messages = this.messages;

        int count = 0;
        for (Object message : messages) {
            if (((UserEntity) message).isSelected()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Sets every entity's flag and notifies each row on its own, so n items cause n change
     * notifications rather than one full refresh.
     */
    public final void setAllSelected(boolean selected) {
        int position = 0;
        for (Object message : this.messages) {
            int nextPosition = position + 1;
            // The counter only goes negative after int overflow, in which case an index-overflow
            // exception is thrown.
            if (position >= 0) {
                ((UserEntity) message).setSelected(selected);
                notifyItemChanged(position);
                position = nextPosition;
            } else {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
    }
}
