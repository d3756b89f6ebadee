/*
 * Per-row click handler that forwards a tap to the adapter's onItemClick function with the row's
 * user, position and view type, all captured when the row was bound.
 */
package app.messages;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import save.status.download.status.videosaver.data.UserEntity;

public final class MessageClickListener implements View.OnClickListener {
    public final MessagesAdapter adapter;
    public final UserEntity user;
    public final int position;
    public final int viewType;

    public MessageClickListener(MessagesAdapter messagesAdapter, UserEntity userEntity, int position, int viewType) {
        this.adapter = messagesAdapter;
        this.user = userEntity;
        this.position = position;
        this.viewType = viewType;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MessagesAdapter messagesAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(messagesAdapter, "this$0");
        UserEntity userEntity = this.user;
        Intrinsics.checkNotNullParameter(userEntity, "$user");
        // The two ints are boxed because onItemClick is a generic Function3. The position is the
        // one captured at bind time, not re-read from the holder.
        messagesAdapter.onItemClick.invoke(userEntity, Integer.valueOf(this.position), Integer.valueOf(this.viewType));
    }
}
