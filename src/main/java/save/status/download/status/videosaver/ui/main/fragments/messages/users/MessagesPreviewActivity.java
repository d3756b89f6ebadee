/*
 * Lists the rows of users_table that match a tag and package name from the intent, in a
 * RecyclerView that supports multi-selection. onCreate reads the extras, sets the toolbar title,
 * starts a Room LiveData query through loadMessages, wires the toolbar buttons and posts a delayed
 * task. The query re-runs whenever users_table changes, and each result goes to a
 * MessagesListUpdater. Selection is stored on the UserEntity objects in the adapter's messages
 * list. onUserClicked and toggleSelection change it, and updateSelectionUi swaps the toolbar
 * between the title and a count.
 */
package save.status.download.status.videosaver.ui.main.fragments.messages.users;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.recyclerview.widget.LinearLayoutManager;

import save.status.download.status.videosaver.utils.AppUtils;

import statussaver.ui.BaseActivity;

import app.status.dao.UserDao;
import app.status.dao.UserListQuery;

import app.databinding.ChatListBinding;

import kotlin.jvm.internal.Intrinsics;

import app.ui.FunctionObserver;

import save.status.download.status.videosaver.R;
import save.status.download.status.videosaver.data.UserEntity;
import save.status.download.status.videosaver.database.AppDataBase;
import save.status.download.status.videosaver.ui.main.MainActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.messages.MessagesPreviewProvider;
import app.messages.MessagesListUpdater;
import app.messages.MessageSelectionHandler;
import app.messages.MessagesAdapter;
import app.messages.MessagesPreviewClickListener;

public final class MessagesPreviewActivity extends BaseActivity {
    /**
     * Replaced on every load call and null before the first one. Until then, onUserClicked and
     * toggleSelection return without doing anything.
     */
    public MessagesAdapter messagesAdapter;
    /**
     * Shown in the toolbar and restored there when the selection count drops to zero.
     */
    public String title;
    public String tag;
    public String packageName;
    /**
     * Set when the intent action is "Notification". onBackPressed checks it to return to
     * MainActivity, then clears it.
     */
    public boolean fromNotification;
    public static final int DEFAULT_FLAG = 0;
    public ChatListBinding binding;
    /**
     * listMode is only ever 1 here, so onCreate always calls loadMessages and never reaches
     * loadDeletedMessages.
     */
    public int listMode = 1;
    /**
     * The LiveData currently observed. It is kept so the next load call can detach it before
     * attaching its own.
     */
    public LiveData observedMessages;
    /**
     * The database is built by MessagesPreviewProvider mode 0 on the first getDatabase call and
     * reused after that.
     */
    public final Lazy databaseLazy = LazyKt.lazy(new MessagesPreviewProvider(this,0));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ChatListBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_messages);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(...)");
        this.binding = contentBinding;
        Intent intent = this.getIntent();
        if (intent != null) {
            this.title = intent.getStringExtra("nameTitle");
            this.tag = intent.getStringExtra("tag");
            this.packageName = intent.getStringExtra("package");
            // A notification launch reads the same three extras and also marks fromNotification,
            // which changes back behaviour.
            if (Intrinsics.areEqual(intent.getAction(), "Notification")) {
                this.title = intent.getStringExtra("nameTitle");
                this.tag = intent.getStringExtra("tag");
                this.packageName = intent.getStringExtra("package");
                this.fromNotification = true;
            }
        }

        ChatListBinding binding0 = this.binding;
        if (binding0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // setText receives null if "nameTitle" was missing.
        binding0.toolbarTitle.setText(this.title);
        String pkg = this.packageName;
        // The query runs only when both the package and the tag extras are present. Otherwise the
        // list gets no adapter, and clicks later find messagesAdapter null.
        if (pkg != null) {
            String tagValue = this.tag;
            if (tagValue != null) {
                if (this.listMode == 1) {
                    this.loadMessages(tagValue, pkg);
                } else {
                    this.loadDeletedMessages(tagValue, pkg);
                }
            }
        }

        ChatListBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView deletedMenu = binding1.deletedMenu;
        Intrinsics.checkNotNullExpressionValue(deletedMenu, "deletedMenu");
        // Each toolbar control gets a MessagesPreviewClickListener whose mode number picks its
        // action: 3 for deletedMenu, 0 for back, 1 for deletedIcon, 2 for the checkbox.
        AppUtils.setClickListenerSafe(new MessagesPreviewClickListener(this,3), deletedMenu);

        ChatListBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppUtils.setClickListenerSafe(new MessagesPreviewClickListener(this,0), binding2.backButton);
        ChatListBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppUtils.setClickListenerSafe(new MessagesPreviewClickListener(this,1), binding3.deletedIcon);
        ChatListBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding4.checkBox.setOnClickListener(new MessagesPreviewClickListener(this,2));
        ChatListBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The task is queued on messageList and runs on the UI thread about 1000 ms after
        // onCreate.
        binding5.messageList.postDelayed(new androidx.activity.MergedRunnable(18,this), 1000L);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only getIntent is updated. onCreate does not run again, so title, tag and the running
        // query stay those of the first intent.
        this.setIntent(intent);
    }

    /**
     * Builds a fresh adapter with selection handlers 0 and 1, attaches it with a linear layout,
     * then starts a live query over all rows for this tag and package.
     */
    public final void loadMessages(String tag, String pkgName) {
        this.messagesAdapter = new MessagesAdapter(new MessageSelectionHandler(this,0),
                                                new MessageSelectionHandler(this,1));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        ChatListBinding binding0 = this.binding;
        if (binding0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding0.messageList.setLayoutManager(layoutManager);
        ChatListBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding1.messageList.setAdapter(this.messagesAdapter);
        UserDao userDao = this.getDatabase().userDao();
        // LIKE is used with values bound without wildcards. SQLite therefore treats it as
        // case-insensitive equality for ASCII text, unless the tag or package contains % or _.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM users_table where  tag Like ? AND isPackageName Like ?", 2);
        query.bindString(1, tag);
        query.bindString(2, pkgName);
        // The invalidation tracker re-runs the query whenever users_table is written, for as long
        // as the LiveData has active observers. UserListQuery mode 1 maps the rows.
        LiveData liveData = userDao.database.getInvalidationTracker().createLiveData(
                new String[]{"users_table"}, new UserListQuery(userDao, query, 1));
        MessagesListUpdater updater = new MessagesListUpdater(this,1);
        // The other mode's query stops feeding the list.
        if (this.observedMessages != null) {
            this.observedMessages.removeObservers(this);
        }
        this.observedMessages = liveData;
        // Observation is tied to this activity's lifecycle. Results arrive only while it is
        // started, and the observer is removed on destroy.
        liveData.observe(this, new FunctionObserver(updater,3));
    }

    public final AppDataBase getDatabase() {
        Object value = this.databaseLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        // The cast assumes the lazy provider yields an AppDataBase; checkNotNull fails first if it
        // yields null.
        return (AppDataBase) value;
    }

    /**
     * Same pipeline as loadMessages, but with selection handlers 2 and 3, row mapping mode 2 and
     * updater mode 2.
     */
    public final void loadDeletedMessages(String tag, String pkgName) {
        this.messagesAdapter = new MessagesAdapter(new MessageSelectionHandler(this,2),
                                                new MessageSelectionHandler(this,3));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        ChatListBinding binding0 = this.binding;
        if (binding0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding0.messageList.setLayoutManager(layoutManager);
        ChatListBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding1.messageList.setAdapter(this.messagesAdapter);
        UserDao userDao = this.getDatabase().userDao();
        // This differs from loadMessages only in adding id_deleted = 1 and using different selection
        // handlers and result mapping.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM users_table where  tag Like ? AND isPackageName Like ? AND id_deleted =1", 2);
        query.bindString(1, tag);
        query.bindString(2, pkgName);
        LiveData liveData = userDao.database.getInvalidationTracker().createLiveData(
                new String[]{"users_table"}, new UserListQuery(userDao, query, 2));
        MessagesListUpdater updater = new MessagesListUpdater(this,2);
        // The other mode's query stops feeding the list.
        if (this.observedMessages != null) {
            this.observedMessages.removeObservers(this);
        }
        this.observedMessages = liveData;
        liveData.observe(this, new FunctionObserver(updater,3));
    }

    /**
     * null means no selection: the toolbar shows title, deletedIcon and the checkbox are GONE, and
     * deletedMenu is visible. A count such as "3" is shown as the title, with deletedIcon and the
     * checkbox visible and deletedMenu GONE.
     */
    public final void updateSelectionUi(String selectionCount) {
        ChatListBinding binding0 = this.binding;
        if (binding0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding0.toolbarTitle.setText(selectionCount != null ? selectionCount : this.title);
        ChatListBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View deletedIcon = binding1.deletedIcon;
        Intrinsics.checkNotNullExpressionValue(deletedIcon, "deletedIcon");
        deletedIcon.setVisibility((selectionCount != null) ? View.VISIBLE : View.GONE);

        ChatListBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View checkbox = binding2.checkBox;
        Intrinsics.checkNotNullExpressionValue(checkbox, "checkbox");
        checkbox.setVisibility((selectionCount != null) ? View.VISIBLE : View.GONE);

        ChatListBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View deletedMenu = binding3.deletedMenu;
        Intrinsics.checkNotNullExpressionValue(deletedMenu, "deletedMenu");
        deletedMenu.setVisibility((selectionCount != null) ?
                                          View.GONE : View.VISIBLE);
    }

    @Override
    public final void onBackPressed() {
        // The activity finishes and starts MainActivity with CLEAR_TOP and SINGLE_TOP. Any
        // activities above an existing MainActivity are cleared, and that instance receives the
        // intent.
        if (this.fromNotification) {
            this.finish();
            Intent intent = new Intent(this, MainActivity.class);
            // An existing MainActivity is reused instead of stacking a new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            this.startActivity(intent);
            this.fromNotification = false;
        } else {
            super.onBackPressed();
        }
    }

    /**
     * While any item is selected, a tap only toggles selection. With none selected, a type 1 tap
     * opens ImagePreviewActivity with "atype" "2", which hides delete, share and repost. Other
     * types do nothing.
     */
    public static final void onUserClicked(MessagesPreviewActivity activity, UserEntity user, int position,
                                           int type) {
        MessagesAdapter adapter = activity.messagesAdapter;
        if (adapter != null) {
                if (adapter.countSelected() > 0) {
                    activity.toggleSelection(position, user);
                } else if (type == 1) {
                    Intent intent = new Intent(activity, ImagePreviewActivity.class);
                    intent.putExtra("image", user.mFilePath);
                    intent.putExtra("atype", "2");
                    activity.startActivity(intent);
                }
            }
    }

    /**
     * The flip happens only when position equals indexOf(user). indexOf uses equals and returns
     * the first match, so a stale position or an equal duplicate earlier in the list skips the
     * flip, but the toolbar is still refreshed.
     */
    public final void toggleSelection(int position, UserEntity user) {
        MessagesAdapter adapter = this.messagesAdapter;
        boolean selected = true;
        if (adapter != null) {
            Intrinsics.checkNotNullParameter(user, "user");
            int userIndex = adapter.messages.indexOf(user);
            if (position == userIndex) {
                adapter.highlightedPosition = position;
                ((UserEntity) adapter.messages.get(position)).setSelected(!((UserEntity) adapter.messages.get(position)).isSelected());
                adapter.notifyItemChanged(position);
            }

            // Zero leaves selection mode. Otherwise the checkbox is ticked only when every item is
            // selected: with 3 of 5 selected it is unticked and the title reads "3", and with 5 of
            // 5 it is ticked.
            int countSelected = adapter.countSelected();
            if (countSelected == 0) {
                this.updateSelectionUi(null);
            } else {
                ChatListBinding binding0 = this.binding;
                if (binding0 != null) {
                    if (adapter.countSelected() != adapter.messages.size())
                        selected = false;

                    binding0.checkBox.setChecked(selected);
                    this.updateSelectionUi(String.valueOf(countSelected));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }

}
