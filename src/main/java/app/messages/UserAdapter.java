/*
 * RecyclerView adapter that shows UserEntity rows. Each row has a name, the last message, a
 * relative time label, an unseen-message badge, a circular Glide-loaded icon and a selection
 * state. The users list is public and starts empty; the adapter only reads it and changes each
 * entry's selected flag. Taps go to onUserClick and long presses go through ItemLongClickListener
 * to onUserLongClick, both with the bound position. getSelectedUsers filters on the selected flag,
 * and setAllSelected rewrites every flag, requests a redraw and then fires selectionListener.
 */
package app.messages;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

import callbacks.Callback;
import callbacks.Combiner;

import app.databinding.MessageItemBinding;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlin.jvm.internal.Intrinsics;

import save.status.download.status.videosaver.R;
import save.status.download.status.videosaver.data.UserEntity;


public final class UserAdapter extends RecyclerView.Adapter {
    /**
     * Receives the user and its position when a row is tapped.
     */
    public final Combiner onUserClick;
    /**
     * Receives the user and its position on a long press, through ItemLongClickListener type 0.
     */
    public final Combiner onUserLongClick;
    /**
     * Fired by setAllSelected after the redraw has been requested.
     */
    public final Callback selectionListener;
    /**
     * Holds UserEntity items; list order is display order, so indexes match adapter positions.
     */
    public final ArrayList users;

    public UserAdapter(Combiner onUserClick, Combiner onUserLongClick, Callback selectionListener) {
        this.onUserClick = onUserClick;
        this.onUserLongClick = onUserLongClick;
        this.selectionListener = selectionListener;
        this.users = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.users.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        boolean hasUnseen;
        Object obj = this.users.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        UserEntity user = (UserEntity) obj;
        UserViewHolder userViewHolder = (UserViewHolder) viewHolder;
        // The time stamp is a boxed Number; the check below throws if it is null, before unboxing
        // can fail.
        Number number = user.when;
        Intrinsics.checkNotNullExpressionValue(number, "when");
        long whenMillis = number.longValue();
        MessageItemBinding messageItemBinding = userViewHolder.binding;
        messageItemBinding.titleText.setText(user.getName());
        messageItemBinding.messageText.setText(user.getmMessage());
        // A resolution of a day collapses anything within the current day into a
        // single label.
        String relativeTimeSpanString = DateUtils.getRelativeTimeSpanString(whenMillis, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS, DateUtils.FORMAT_SHOW_TIME).toString();
        // Entries from today get a minute-resolution span instead of "Today"
        if (Intrinsics.areEqual(relativeTimeSpanString, "Today")) {
            // At a resolution of one minute, a message 5 minutes old reads as minutes
            // ago.
            relativeTimeSpanString = DateUtils.getRelativeTimeSpanString(whenMillis, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_12HOUR).toString();
        }
        messageItemBinding.timeText.setText(relativeTimeSpanString);
        // A count of 0 or less counts as nothing unseen; a count of 3 shows the badge with the
        // text 3.
        if (user.getUnseenMessages() > 0) {
            hasUnseen = true;
        } else {
            hasUnseen = false;
        }
        View textLayout = messageItemBinding.textLayout;
        Intrinsics.checkNotNullExpressionValue(textLayout, "textLayout");
        // The three unseen indicators always switch together.
        textLayout.setVisibility(hasUnseen ? View.VISIBLE : View.GONE);
        TextView tvUnSeenMessages = messageItemBinding.unseenCountText;
        Intrinsics.checkNotNullExpressionValue(tvUnSeenMessages, "tvUnSeenMessages");
        tvUnSeenMessages.setVisibility(hasUnseen ? View.VISIBLE : View.GONE);
        View newMessage = messageItemBinding.newMessageIndicator;
        Intrinsics.checkNotNullExpressionValue(newMessage, "newMessage");
        newMessage.setVisibility(hasUnseen ? View.VISIBLE : View.GONE);
        if (hasUnseen) {
            tvUnSeenMessages.setText(String.valueOf(user.getUnseenMessages()));
        }
        View root = messageItemBinding.getRoot();
        // DiskCacheStrategy.ALL caches both the source image and the transformed image, and
        // dontAnimate turns off the load transition.
        RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) Glide.with(root.getContext())
                .load(user.mIconPath).diskCacheStrategy(DiskCacheStrategy.ALL)).dontAnimate();
        ((RequestBuilder) requestBuilder.circleCrop()).listener(new IconLoadListener(user)).into(messageItemBinding.icon);
        View itemView = userViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // Both listeners capture the position and are rebuilt on every bind. Long click uses type 0,
        // which routes to onUserLongClick.
        // A row click goes to onUserClick (UserClickHandler kind 0: open the chat, or extend a selection).
        save.status.download.status.videosaver.utils.AppUtils.setClickListenerSafe(view -> this.onUserClick.combine(user, Integer.valueOf(position)), itemView);
        itemView.setOnLongClickListener(new ItemLongClickListener(this, user, position, 0));
        // Both branches set the background, checkbox visibility, checked state and selected state,
        // because recycled holders would otherwise keep the previous row's selection look.
        if (user.isSelected()) {
            View selectionBackground = messageItemBinding.userSelectedIcon;
            Context context = root.getContext();
            selectionBackground.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.colorMessage));
            CheckBox cbSelection = messageItemBinding.checkBox;
            Intrinsics.checkNotNullExpressionValue(cbSelection, "cbSelection");
            cbSelection.setVisibility(View.VISIBLE);
            cbSelection.setChecked(true);
            cbSelection.setSelected(true);
            // Returning early skips the unselected styling below.
            return;
        }
        View selectionBackground = messageItemBinding.userSelectedIcon;
        Context context = root.getContext();
        selectionBackground.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.transparent));
        CheckBox cbSelection = messageItemBinding.checkBox;
        cbSelection.setSelected(false);
        cbSelection.setChecked(false);
        cbSelection.setVisibility(View.GONE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the item view itself.
        MessageItemBinding messageItemBinding = DataBindingUtil.inflate(inflater, R.layout.card_item_user, parent, false);
        // Throws if inflation returned no binding for the layout.
        Intrinsics.checkNotNull(messageItemBinding);
        return new UserViewHolder(messageItemBinding);
    }

    /**
     * Builds a new list on each call, in display order; it is empty when nothing is selected.
     */
    public final ArrayList getSelectedUsers() {
        ArrayList arrayList = new ArrayList();
        Iterator it = this.users.iterator();
        while (it.hasNext()) {
            UserEntity userEntity = (UserEntity) it.next();
            if (userEntity.isSelected()) {
                arrayList.add(userEntity);
            }
        }
        return arrayList;
    }

    /**
     * Marks every user, calls notifyDataSetChanged(), then notifies selectionListener, even when the list is empty.
     */
    public final void setAllSelected(boolean selected) {
        ArrayList arrayList = this.users;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((UserEntity) arrayList.get(i)).setSelected(selected);
        }
        // notifyDataSetChanged rebinds every row, so each checkbox and background shows the new
        // flag.
        notifyDataSetChanged();
        this.selectionListener.onComplete();
    }
}
