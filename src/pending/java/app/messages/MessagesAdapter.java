package app.messages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import l0.x0_2;
import l0.x1_2;

import r6.h0_2;
import r6.n0_2;

import save.status.download.status.videosaver.R;
import save.status.download.status.videosaver.data.UserEntity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.AppUtils;
import app.deleted.GlideImageListener;
import util.TimeFormatter;

public final class MessagesAdapter extends x0_2 {
    public ArrayList messages;
    public final c8.q_2 onLongClickListener;
    public final c8.q_2 onSelectListener;
    public int highlightedPosition;

    public MessagesAdapter(MessageSelectionHandler onSelectListener, MessageSelectionHandler onLongClickListener) {
        this.onSelectListener = onSelectListener;
        this.onLongClickListener = onLongClickListener;
        this.messages = new ArrayList();
        this.highlightedPosition = -1;
    }

    @Override // l0.x0_2
    public final int a() {
        return this.messages.size();
    }

    // 1: message with media, 2: text-only message
    @Override // l0.x0_2
    public final int c(int i) {
        return ((UserEntity) this.messages.get(i)).isMediaAvailable ? 1 : 2;
    }

    @Override // l0.x0_2
    public final void g(x1_2 holder, int i) {
        MessageViewHolder holder_ = (MessageViewHolder) holder;
        n0_2.e(this.messages.get(i), "get(...)");
        final UserEntity user = (UserEntity) this.messages.get(i);
        int type = c(i);
        TextView textView = holder_.messageText;
        if (textView != null) {
            textView.setText(user.mMessage);
        }
        TextView textView2 = holder_.timeText;
        if (textView2 != null) {
            Long when = user.when;
            n0_2.e(when, "when");
            textView2.setText(TimeFormatter.format(when.longValue()));
        }
        TextView textView3 = holder_.mediaTimeText;
        if (textView3 != null) {
            Long when2 = user.when;
            n0_2.e(when2, "when");
            textView3.setText(TimeFormatter.format(when2.longValue()));
        }
        String iconPath = user.mIconPath;
        View view = holder_.t;
        ImageView imageView2 = holder_.userImage;
        if (imageView2 != null) {
            h2.a_2 request = Glide.with(view.getContext()).load(iconPath);
            request.getClass();
            a2.p_2 fitCenterTransform = a2.q_2.a;
            ((RequestBuilder) request.n(new a2.k())).s(new GlideImageListener(3)).into(imageView2);
        }
        if (user.isDeleted) {
            if (textView != null) {
                Context context = view.getContext();
                Object themeHelper = p.d_2.a;
                textView.setBackground(q.c_2.b(context, R.drawable.ic_rectangle_deleted));
            }
            View view2 = holder_.deletedView;
            if (view2 != null) {
                view2.setVisibility(View.VISIBLE);
            }
        } else {
            if (textView != null) {
                Context context2 = view.getContext();
                Object themeHelper2 = p.d_2.a;
                textView.setBackground(q.c_2.b(context2, R.drawable.ic_rectangle_3));
            }

            View view3 = holder_.deletedView;
            if (view3 != null) {
                view3.setVisibility(View.GONE);
            }
        }
        if (type == 1) {
            String path = user.mFilePath;
            ImageView imageView3 = holder_.mediaImage;
            if (imageView3 != null) {
                Glide.with(view.getContext()).load(path).s(new GlideImageListener(4)).into(imageView3);
            }
        }

        MessagesAdapter messagesAdapter = holder_.adapter;
        view.setOnLongClickListener(new MessageLongClickListener(messagesAdapter, user, i, type));
        AppUtils.setClickListenerSafe(new MessageClickListener(messagesAdapter, user, i, type), view);
        boolean isSelected = user.isSelected();
        ImageView overlay = holder_.selectedOverlay;
        if (isSelected) {
            if (overlay != null) {
                Context context3 = view.getContext();
                Object status = p.d_2.a;
                int colorMessage = q.d_2.a(context3, R.color.colorMessage);
                overlay.setBackgroundColor(colorMessage);
            }
        } else if (overlay != null) {
            Context context4 = view.getContext();
            Object status2 = p.d_2.a;
            int transparentColor = q.d_2.a(context4, R.color.transparent);
            overlay.setBackgroundColor(transparentColor);
        }
        if (messagesAdapter.highlightedPosition == i) {
            messagesAdapter.highlightedPosition = -1;
        }
    }

    @Override // l0.x0_2
    public final x1_2 h(RecyclerView recyclerView, int i) {
        n0_2.f(recyclerView, "parent");
        View inflate;
        if (i == 2) {
            inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.li_message, recyclerView, false);
        } else {
            inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.li_message_media, recyclerView, false);
        }

        n0_2.c(inflate);

        return new MessageViewHolder(this, inflate);
    }

    public final int countSelected() {
        ArrayList messagesAdapter = this.messages;

        int i = 0;
        for (Object messages : messagesAdapter) {
            if (((UserEntity) messages).isSelected()) {
                i++;
            }
        }
        return i;
    }

    public final void setAllSelected(boolean z) {
        int i = 0;
        for (Object obj : this.messages) {
            int next = i + 1;
            if (i >= 0) {
                ((UserEntity) obj).setSelected(z);
                e(i);
                i = next;
            } else {
                h0_2.t();
                throw null;
            }
        }
    }
}
