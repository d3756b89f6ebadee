/*
 * Applies database results and deletions for the messages preview screen, with kind choosing the
 * role. Kind 0 deletes one UserEntity from the database. Kind 1 marks each unseen message as seen
 * and filters by the activity's listMode before showing the list. Other kinds show the list as
 * given. invoke is the entry point: it casts its argument to UserEntity for kind 0 and to List
 * otherwise. updateMessages swaps the adapter's list, toggles the empty-state view and scrolls to
 * the last row. Database work runs inside transactions.
 */
package app.messages;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.jvm.internal.Intrinsics;

import save.status.download.status.videosaver.utils.AppUtils;

import save.status.download.status.videosaver.data.UserEntity;
import save.status.download.status.videosaver.ui.main.fragments.messages.users.MessagesPreviewActivity;
import app.status.dao.UserDao;
import app.databinding.ChatListBinding;

public final class MessagesListUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed per instance; invoke and updateMessages both branch on it, and kind 0 never reaches
     * updateMessages.
     */
    public final int kind;
    public final MessagesPreviewActivity activity;

    public MessagesListUpdater(MessagesPreviewActivity messagesPreviewActivity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = messagesPreviewActivity;
    }

    /**
     * Both branches end by scrolling messageList to the last index of what was shown. An unset
     * binding throws the uninitialized-property exception instead.
     */
    public final void updateMessages(List list) {
        int kind = this.kind;
        MessagesPreviewActivity messagesPreviewActivity = this.activity;
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(list, "list");
                // For a non-empty list the empty-state view is hidden first; the filtered branch
                // below may show it again.
                if (!list.isEmpty()) {
                    ChatListBinding chatListBinding = messagesPreviewActivity.binding;
                    if (chatListBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view = chatListBinding.noMessageText;
                    Intrinsics.checkNotNullExpressionValue(view, "noMessage");
                    view.setVisibility(View.GONE);
                    for (UserEntity userEntity : (List<UserEntity>) list) {
                        AppUtils.logDebugTestMessage(userEntity.toString());
                        // Only unseen entities are written, so rows already seen cost no database
                        // work on repeated updates.
                        if (!userEntity.isMessageSeen) {
                            // mark the message as seen in the database
                            userEntity.isMessageSeen = true;
                            // The flag was set on the in-memory entity before the write, so the
                            // list handed to the adapter already carries the seen state.
                            UserDao userDao = messagesPreviewActivity.getDatabase().userDao();
                            Long when = userEntity.when;
                            // Throws if called on the main thread, unless the Room database allows
                            // main-thread queries.
                            userDao.database.assertNotMainThread();
                            SupportSQLiteStatement statement = userDao.markSeenStatement.acquire();
                            // Argument 1 is the constant 1 and argument 2 is the entity's when
                            // timestamp, bound as SQL NULL when it is missing.
                            statement.bindLong(1, 1);
                            if (when == null) {
                                statement.bindNull(2);
                            } else {
                                statement.bindLong(2, when);
                            }
                            // endTransaction commits only because setTransactionSuccessful ran
                            // first. If executeUpdateDelete throws, the finally block rolls back
                            // and still releases the shared statement so it can be acquired again.
                            userDao.database.beginTransaction();
                            try {
                                statement.executeUpdateDelete();
                                userDao.database.setTransactionSuccessful();
                            } finally {
                                userDao.database.endTransaction();
                                userDao.markSeenStatement.release(statement);
                            }
                        }
                    }
                    MessagesAdapter messagesAdapter = messagesPreviewActivity.messagesAdapter;
                    if (messagesAdapter != null) {
                        // Clears the selected flag on the current entities, and resets the
                        // selection UI, before the new list replaces them.
                        messagesAdapter.setAllSelected(false);
                    }
                    messagesPreviewActivity.updateSelectionUi(null);
                    // listMode 1 shows every message; any other mode keeps only entities with
                    // isDeleted set. Example: 5 messages of which 2 are deleted give 2 rows in
                    // filtered mode, and the scroll below targets index 1.
                    if (messagesPreviewActivity.listMode == 1) {
                        MessagesAdapter messagesAdapter2 = messagesPreviewActivity.messagesAdapter;
                        if (messagesAdapter2 != null) {
                            // The cast needs an ArrayList; the adapter then holds this same list
                            // object.
                            messagesAdapter2.messages = (ArrayList) list;
                            messagesAdapter2.notifyDataSetChanged();
                        }
                    } else {
                        // only the deleted messages
                        ArrayList deletedMessages = new ArrayList();
                        for (UserEntity userEntity2 : (List<UserEntity>) list) {
                            if (userEntity2.isDeleted) {
                                deletedMessages.add(userEntity2);
                            }
                        }
                        // If no message is deleted, the filtered view is empty, so the empty-state
                        // view is shown again.
                        view.setVisibility(deletedMessages.isEmpty() ? View.VISIBLE : View.GONE);
                        MessagesAdapter messagesAdapter3 = messagesPreviewActivity.messagesAdapter;
                        if (messagesAdapter3 != null) {
                            messagesAdapter3.messages = deletedMessages;
                            messagesAdapter3.notifyDataSetChanged();
                        }
                    }
                } else {
                    // For an empty list, the empty-state view is shown and the empty list still
                    // goes to the adapter so old rows disappear.
                    ChatListBinding chatListBinding2 = messagesPreviewActivity.binding;
                    if (chatListBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view2 = chatListBinding2.noMessageText;
                    Intrinsics.checkNotNullExpressionValue(view2, "noMessage");
                    view2.setVisibility(View.VISIBLE);
                    MessagesAdapter emptiedAdapter = messagesPreviewActivity.messagesAdapter;
                    if (emptiedAdapter != null) {
                        emptiedAdapter.messages = (ArrayList) list;
                        emptiedAdapter.notifyDataSetChanged();
                    }
                }
                ChatListBinding chatListBinding3 = messagesPreviewActivity.binding;
                if (chatListBinding3 != null) {
                    // Uses the adapter's count, which in filtered mode is the number of deleted
                    // messages rather than list.size().
                    chatListBinding3.messageList.scrollToPosition(messagesPreviewActivity.messagesAdapter.getItemCount() - 1);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(list, "list");
                // The plain path logs the whole list and skips the seen-marking and filtering of
                // kind 1.
                AppUtils.logDebugTestMessage(String.valueOf(list));
                if (!list.isEmpty()) {
                    ChatListBinding chatListBinding4 = messagesPreviewActivity.binding;
                    if (chatListBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view3 = chatListBinding4.noMessageText;
                    Intrinsics.checkNotNullExpressionValue(view3, "noMessage");
                    view3.setVisibility(View.GONE);
                    MessagesAdapter messagesAdapter4 = messagesPreviewActivity.messagesAdapter;
                    if (messagesAdapter4 != null) {
                        messagesAdapter4.messages = (ArrayList) list;
                        messagesAdapter4.notifyDataSetChanged();
                    }
                } else {
                    ChatListBinding chatListBinding5 = messagesPreviewActivity.binding;
                    if (chatListBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view4 = chatListBinding5.noMessageText;
                    Intrinsics.checkNotNullExpressionValue(view4, "noMessage");
                    view4.setVisibility(View.VISIBLE);
                    MessagesAdapter emptiedAdapter2 = messagesPreviewActivity.messagesAdapter;
                    if (emptiedAdapter2 != null) {
                        emptiedAdapter2.messages = (ArrayList) list;
                        emptiedAdapter2.notifyDataSetChanged();
                    }
                }
                ChatListBinding chatListBinding6 = messagesPreviewActivity.binding;
                if (chatListBinding6 != null) {
                    // Scrolls by list size, so for an empty list the argument is -1.
                    chatListBinding6.messageList.scrollToPosition(list.size() - 1);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Every branch returns Unit, so callers get no result from a deletion or an update.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int kind = this.kind;
        MessagesPreviewActivity messagesPreviewActivity = this.activity;
        switch (kind) {
            case 0:
                UserEntity userEntity = (UserEntity) value;
                Intrinsics.checkNotNullParameter(userEntity, "user");
                // messages with a file are deleted as entities, text messages by their content
                if (userEntity.getmFilePath() != null) {
                    UserDao userDao = messagesPreviewActivity.getDatabase().userDao();
                    userDao.database.assertNotMainThread();
                    // endTransaction in the finally block commits the deletion only when
                    // setTransactionSuccessful was reached; an exception from handle rolls it
                    // back.
                    userDao.database.beginTransaction();
                    try {
                        EntityDeletionOrUpdateAdapter adapter = userDao.deletionAdapter;
                        // handle() acquires the statement, binds the entity, runs it and releases it.
                        adapter.handle(userEntity);
                        userDao.database.setTransactionSuccessful();
                    } finally {
                        userDao.database.endTransaction();
                    }
                } else {
                    UserDao userDao2 = messagesPreviewActivity.getDatabase().userDao();
                    String message = userEntity.getmMessage();
                    userDao2.database.assertNotMainThread();
                    // The statement's single argument is the message text, bound as NULL when the
                    // entity has none. The statement is released in finally so it can be acquired
                    // again.
                    SupportSQLiteStatement statement2 = userDao2.deleteByMessageStatement.acquire();
                    if (message == null) {
                        statement2.bindNull(1);
                    } else {
                        statement2.bindString(1, message);
                    }
                    userDao2.database.beginTransaction();
                    try {
                        statement2.executeUpdateDelete();
                        userDao2.database.setTransactionSuccessful();
                    } finally {
                        userDao2.database.endTransaction();
                        userDao2.deleteByMessageStatement.release(statement2);
                    }
                }
                return unit;
            case 1:
                // Kinds 1 and above share this call; updateMessages itself tells kind 1 apart from
                // the rest.
                updateMessages((List) value);
                return unit;
            default:
                updateMessages((List) value);
                return unit;
        }
    }
}
