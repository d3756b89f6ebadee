/*
 * Handles the clicks of the messages preview screen's controls, with kind choosing the action.
 * Kind 0 either leaves selection mode or navigates back. Kind 1 deletes the selected messages.
 * Kind 2 applies the select-all checkbox. Any other kind opens the list-mode popup menu. All
 * branches read and change state held on MessagesPreviewActivity: its adapter, view binding,
 * title, listMode and fromNotification flag, plus the selected flags stored on the adapter's
 * UserEntity objects.
 */
package app.messages;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import save.status.download.status.videosaver.R;
import save.status.download.status.videosaver.data.UserEntity;
import save.status.download.status.videosaver.ui.main.MainActivity;
import save.status.download.status.videosaver.ui.main.fragments.messages.users.MessagesPreviewActivity;
import app.databinding.ChatListBinding;
import app.main.MenuItemClickListener;

public final class MessagesPreviewClickListener implements View.OnClickListener {
    /**
     * Fixed per instance and read on every click to pick the branch.
     */
    public final int kind;
    public final MessagesPreviewActivity activity;

    public MessagesPreviewClickListener(MessagesPreviewActivity messagesPreviewActivity, int kind) {
        this.kind = kind;
        this.activity = messagesPreviewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        MessagesPreviewActivity messagesPreviewActivity = this.activity;
        // Holds the selection count; it stays null when the activity has no adapter.
        Number number = null;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(messagesPreviewActivity, "this$0");
                MessagesAdapter messagesAdapter = messagesPreviewActivity.messagesAdapter;
                if (messagesAdapter != null) {
                    // countSelected scans every message, so this costs one pass over the list.
                    number = Integer.valueOf(messagesAdapter.countSelected());
                }
                // With no adapter nothing happens. Otherwise a count above 0 is handled before any
                // navigation, so a press while rows are selected only leaves selection mode.
                if (number != null) {
                    if (number.intValue() > 0) {
                        // leave selection mode
                        MessagesAdapter messagesAdapter2 = messagesPreviewActivity.messagesAdapter;
                        if (messagesAdapter2 != null) {
                            // Leaving selection mode clears every flag, hides deletedIcon and
                            // checkBox, restores the title text from activity.title and shows
                            // deletedMenu again.
                            messagesAdapter2.setAllSelected(false);
                        }
                        ChatListBinding chatListBinding = messagesPreviewActivity.binding;
                        if (chatListBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View view2 = chatListBinding.deletedIcon;
                        Intrinsics.checkNotNullExpressionValue(view2, "deletedIcon");
                        view2.setVisibility(View.GONE);
                        ChatListBinding chatListBinding2 = messagesPreviewActivity.binding;
                        if (chatListBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View view3 = chatListBinding2.checkBox;
                        Intrinsics.checkNotNullExpressionValue(view3, "checkbox");
                        view3.setVisibility(View.GONE);
                        ChatListBinding chatListBinding3 = messagesPreviewActivity.binding;
                        if (chatListBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        chatListBinding3.toolbarTitle.setText(messagesPreviewActivity.title);
                        ChatListBinding chatListBinding4 = messagesPreviewActivity.binding;
                        if (chatListBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View view4 = chatListBinding4.deletedMenu;
                        Intrinsics.checkNotNullExpressionValue(view4, "deletedMenu");
                        view4.setVisibility(View.VISIBLE);
                    } else if (messagesPreviewActivity.fromNotification) {
                        messagesPreviewActivity.finish();
                        Intent intent = new Intent(messagesPreviewActivity, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        messagesPreviewActivity.startActivity(intent);
                        messagesPreviewActivity.fromNotification = false;
                    } else {
                        // Otherwise the activity's normal back handling applies.
                        messagesPreviewActivity.onBackPressed();
                    }
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(messagesPreviewActivity, "this$0");
                MessagesAdapter messagesAdapter3 = messagesPreviewActivity.messagesAdapter;
                if (messagesAdapter3 != null) {
                    number = Integer.valueOf(messagesAdapter3.countSelected());
                }
                // Deletion runs only with at least one selected row; the cleanup after this block
                // runs either way.
                if (number != null && number.intValue() > 0) {
                    MessagesAdapter messagesAdapter4 = messagesPreviewActivity.messagesAdapter;
                    if (messagesAdapter4 != null) {
                        // delete every selected message from the database and the list
                        MessagesListUpdater messagesListUpdater = new MessagesListUpdater(messagesPreviewActivity, 0);
                        // Example: rows [A*, B, C*] with A and C selected. A is removed at 0, B
                        // then sits at 0 so position becomes 1, and C is removed at index 1.
                        int position = 0;
                        // Iterating a copy lets rows be removed from messages inside the loop
                        // without a ConcurrentModificationException; position tracks the index in
                        // the live list.
                        for (Object obj : new ArrayList(messagesAdapter4.messages)) {
                            int nextPosition = position + 1;
                            if (position >= 0) {
                                UserEntity userEntity = (UserEntity) obj;
                                if (userEntity.isSelected()) {
                                    // The database delete happens before the in-memory removal,
                                    // and notifyItemRangeRemoved(position, 1) removes exactly that
                                    // one row.
                                    messagesListUpdater.invoke(userEntity);
                                    messagesAdapter4.messages.remove(userEntity);
                                    messagesAdapter4.notifyItemRangeRemoved(position, 1);
                                    // the next row moves up into the removed row's position
                                    nextPosition = position;
                                }
                                position = nextPosition;
                            } else {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                        }
                    }
                }
                MessagesAdapter messagesAdapter5 = messagesPreviewActivity.messagesAdapter;
                if (messagesAdapter5 != null) {
                    // Clears flags on the remaining rows, resets the selection UI and refreshes
                    // the whole list. The refresh also rebinds rows whose captured positions
                    // shifted after removals.
                    messagesAdapter5.setAllSelected(false);
                }
                messagesPreviewActivity.updateSelectionUi(null);
                RecyclerView.Adapter baseAdapter = messagesPreviewActivity.messagesAdapter;
                if (baseAdapter != null) {
                    baseAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(messagesPreviewActivity, "this$0");
                ChatListBinding chatListBinding5 = messagesPreviewActivity.binding;
                if (chatListBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (chatListBinding5.checkBox.isChecked()) {
                    MessagesAdapter messagesAdapter6 = messagesPreviewActivity.messagesAdapter;
                    if (messagesAdapter6 != null) {
                        // setAllSelected notifies every row, so the overlays update before the
                        // count is read.
                        messagesAdapter6.setAllSelected(true);
                    }
                    MessagesAdapter messagesAdapter7 = messagesPreviewActivity.messagesAdapter;
                    if (messagesAdapter7 != null) {
                        number = Integer.valueOf(messagesAdapter7.countSelected());
                    }
                    // With no adapter the count stays null, and String.valueOf turns it into the
                    // text "null".
                    messagesPreviewActivity.updateSelectionUi(String.valueOf(number));
                } else {
                    MessagesAdapter messagesAdapter8 = messagesPreviewActivity.messagesAdapter;
                    if (messagesAdapter8 != null) {
                        messagesAdapter8.setAllSelected(false);
                    }
                    messagesPreviewActivity.updateSelectionUi(null);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(messagesPreviewActivity, "this$0");
                ChatListBinding chatListBinding6 = messagesPreviewActivity.binding;
                if (chatListBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView imageView = chatListBinding6.deletedMenu;
                // The popup is anchored on the deletedMenu view. The item matching listMode is
                // checked (select_all for 1, deleted for 2), and no item is checked for other
                // modes.
                PopupMenu popupMenu = new PopupMenu(messagesPreviewActivity, imageView);
                popupMenu.getMenuInflater().inflate(R.menu.message_menu, popupMenu.getMenu());
                int mode = messagesPreviewActivity.listMode;
                if (mode == 1) {
                    popupMenu.getMenu().findItem(R.id.select_all).setChecked(true);
                } else if (mode == 2) {
                    popupMenu.getMenu().findItem(R.id.deleted).setChecked(true);
                }
                // Item clicks go to MenuItemClickListener with kind 2 and the same activity.
                popupMenu.setOnMenuItemClickListener(new MenuItemClickListener(messagesPreviewActivity, 2));
                popupMenu.show();
                return;
        }
    }
}
