package app.messages;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import m0.h0_2;
import m0.p0_2;

import r6.n0_2;

import com.bumptech.glide.AppUtils;

import save.status.download.status.videosaver.data.UserEntity;
import save.status.download.status.videosaver.ui.main.fragments.messages.users.MessagesPreviewActivity;
import app.status.dao.UserDao;
import app.databinding.ChatListBinding;

public final class MessagesListUpdater extends d8.i_2 implements c8.l_2 {
    public final int index;
    public final MessagesPreviewActivity activity;

    public MessagesListUpdater(MessagesPreviewActivity messagesPreviewActivity, int index) {
        super(1);
        this.index = index;
        this.activity = messagesPreviewActivity;
    }

    public final void updateMessages(List list) {
        int index = this.index;
        MessagesPreviewActivity messagesPreviewActivity = this.activity;
        switch (index) {
            case 1:
                n0_2.f(list, "list");
                if (!list.isEmpty()) {
                    ChatListBinding chatListBinding = messagesPreviewActivity.binding;
                    if (chatListBinding == null) {
                        n0_2.M("binding");
                        throw null;
                    }
                    View view = chatListBinding.noMessageText;
                    n0_2.e(view, "noMessage");
                    view.setVisibility(8);
                    for (UserEntity userEntity : (List<UserEntity>) list) {
                        AppUtils.logDebugTestMessage(userEntity.toString());
                        if (!userEntity.isMessageSeen) {
                            // mark the message as seen in the database
                            userEntity.isMessageSeen = true;
                            UserDao userDao = messagesPreviewActivity.getDatabase().userDao();
                            Long when = userEntity.when;
                            ((h0_2) userDao.database).b();
                            q0.g_2 statement = ((p0_2) userDao.markSeenStatement).a();
                            statement.k(1, 1);
                            if (when == null) {
                                statement.s(2);
                            } else {
                                statement.k(2, when);
                            }
                            ((h0_2) userDao.database).c();
                            try {
                                statement.o();
                                ((h0_2) userDao.database).m();
                            } finally {
                                ((h0_2) userDao.database).j();
                                ((p0_2) userDao.markSeenStatement).c(statement);
                            }
                        }
                    }
                    MessagesAdapter messagesAdapter = messagesPreviewActivity.usersAdapter;
                    if (messagesAdapter != null) {
                        messagesAdapter.setAllSelected(false);
                    }
                    messagesPreviewActivity.updateSelectionUi(null);
                    if (messagesPreviewActivity.listMode == 1) {
                        MessagesAdapter messagesAdapter2 = messagesPreviewActivity.usersAdapter;
                        if (messagesAdapter2 != null) {
                            messagesAdapter2.messages = (ArrayList) list;
                            messagesAdapter2.d();
                        }
                    } else {
                        // only the deleted messages
                        ArrayList arrayList = new ArrayList();
                        for (UserEntity userEntity2 : (List<UserEntity>) list) {
                            if (userEntity2.isDeleted) {
                                arrayList.add(userEntity2);
                            }
                        }
                        MessagesAdapter messagesAdapter3 = messagesPreviewActivity.usersAdapter;
                        if (messagesAdapter3 != null) {
                            messagesAdapter3.messages = arrayList;
                            messagesAdapter3.d();
                        }
                    }
                } else {
                    ChatListBinding chatListBinding2 = messagesPreviewActivity.binding;
                    if (chatListBinding2 == null) {
                        n0_2.M("binding");
                        throw null;
                    }
                    View view2 = chatListBinding2.noMessageText;
                    n0_2.e(view2, "noMessage");
                    view2.setVisibility(0);
                }
                ChatListBinding chatListBinding3 = messagesPreviewActivity.binding;
                if (chatListBinding3 != null) {
                    chatListBinding3.messageList.b0(list.size() - 1);
                    return;
                } else {
                    n0_2.M("binding");
                    throw null;
                }
            default:
                n0_2.f(list, "list");
                AppUtils.logDebugTestMessage(String.valueOf(list));
                if (!list.isEmpty()) {
                    ChatListBinding chatListBinding4 = messagesPreviewActivity.binding;
                    if (chatListBinding4 == null) {
                        n0_2.M("binding");
                        throw null;
                    }
                    View view3 = chatListBinding4.noMessageText;
                    n0_2.e(view3, "noMessage");
                    view3.setVisibility(8);
                    MessagesAdapter messagesAdapter4 = messagesPreviewActivity.usersAdapter;
                    if (messagesAdapter4 != null) {
                        messagesAdapter4.messages = (ArrayList) list;
                        messagesAdapter4.d();
                    }
                } else {
                    ChatListBinding chatListBinding5 = messagesPreviewActivity.binding;
                    if (chatListBinding5 == null) {
                        n0_2.M("binding");
                        throw null;
                    }
                    View view4 = chatListBinding5.noMessageText;
                    n0_2.e(view4, "noMessage");
                    view4.setVisibility(0);
                }
                ChatListBinding chatListBinding6 = messagesPreviewActivity.binding;
                if (chatListBinding6 != null) {
                    chatListBinding6.messageList.b0(list.size() - 1);
                    return;
                } else {
                    n0_2.M("binding");
                    throw null;
                }
        }
    }

    @Override // c8.l_2
    public final Object c(Object obj) {
        t7.h_2 unit = t7.h_2.a;
        int index = this.index;
        MessagesPreviewActivity messagesPreviewActivity = this.activity;
        switch (index) {
            case 0:
                UserEntity userEntity = (UserEntity) obj;
                n0_2.f(userEntity, "user");
                // messages with a file are deleted as entities, text messages by their content
                if (userEntity.getmFilePath() != null) {
                    int defaultFlag = MessagesPreviewActivity.DEFAULT_FLAG;
                    UserDao userDao = messagesPreviewActivity.getDatabase().userDao();
                    ((h0_2) userDao.database).b();
                    ((h0_2) userDao.database).c();
                    try {
                        m0.k adapter = (m0.k) userDao.deletionAdapter;
                        q0.g_2 statement = adapter.a();
                        try {
                            adapter.d(statement, userEntity);
                            statement.o();
                        } finally {
                            adapter.c(statement);
                        }
                        ((h0_2) userDao.database).m();
                    } finally {
                        ((h0_2) userDao.database).j();
                    }
                } else {
                    int defaultFlag2 = MessagesPreviewActivity.DEFAULT_FLAG;
                    UserDao userDao2 = messagesPreviewActivity.getDatabase().userDao();
                    String str = userEntity.getmMessage();
                    ((h0_2) userDao2.database).b();
                    q0.g_2 statement2 = ((p0_2) userDao2.deleteByMessageStatement).a();
                    if (str == null) {
                        statement2.s(1);
                    } else {
                        statement2.j(1, str);
                    }
                    ((h0_2) userDao2.database).c();
                    try {
                        statement2.o();
                        ((h0_2) userDao2.database).m();
                    } finally {
                        ((h0_2) userDao2.database).j();
                        ((p0_2) userDao2.deleteByMessageStatement).c(statement2);
                    }
                }
                return unit;
            case 1:
                updateMessages((List) obj);
                return unit;
            default:
                updateMessages((List) obj);
                return unit;
        }
    }
}
