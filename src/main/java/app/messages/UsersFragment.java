/*
 * Screen that lists message users once notification-listener access is on and shows a permission
 * panel until then. onAttach stores the context and onCreateView inflates the binding, and both
 * must have run before updateVisibility, which throws on a missing context or binding.
 * onViewCreated wires the permission button and the list. When access is on, a Room LiveData query
 * over users_table is observed under the view lifecycle and handed to a CallbackDispatcher bound
 * to this fragment. Row taps and selections flow through the adapter's callbacks to
 * toggleSelection and updateActionBar, which show the selection in the hosting MainActivity.
 */
package app.messages;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.room.RoomSQLiteQuery;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.UsersPermissionBinding;
import app.callbacks.CallbackDispatcher;
import app.main.StatusViewModel;
import app.results.ResultCallback;
import statussaver.ui.BaseStatusViewModel;
import app.status.dao.UserDao;
import app.status.dao.UserListQuery;
import app.ui.FunctionObserver;
import app.ui.KoinViewModelProvider;
import app.ui.FragmentViewModelStoreProvider;

import com.bumptech.glide.CommonUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import save.status.download.status.videosaver.data.UserEntity;
import save.status.download.status.videosaver.database.AppDataBase;
import save.status.download.status.videosaver.ui.main.MainActivity;

public final class UsersFragment extends Fragment {
    /**
     * The attach context is kept here; the database, the list layout manager and the
     * notification-listener check all read it.
     */
    public Context context;
    /**
     * Assigned in onCreateView. onViewCreated and updateVisibility read it and throw if it is
     * still null.
     */
    public UsersPermissionBinding binding;
    /**
     * Opened on first use from the attach context, so reading it before onAttach throws.
     */
    public final Lazy database;
    /**
     * StatusViewModel from Koin, passed to BaseStatusViewModel.markOutside before the settings
     * screen is launched.
     */
    public final ViewModelLazy viewModel;
    /**
     * Registered in the constructor because the activity-result API must be registered before the
     * fragment is created; results go to ResultCallback kind 28.
     */
    public final ActivityResultLauncher notificationLauncher;
    /**
     * Built lazily with two UserClickHandlers and a selection callback that refreshes the action
     * bar.
     */
    public final Lazy adapter;
    /**
     * The LiveData currently observed, kept so that the next updateVisibility can remove its
     * observers.
     */
    public LiveData observedUsers;

    public UsersFragment() {
        UsersFragmentCallback databaseCallback = new UsersFragmentCallback(this, 0);
        this.database = LazyKt.lazy(databaseCallback);
        // The view model factory and the store provider both get this fragment through the same
        // supplier.
        Function0 ownerSource = () -> this;
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(this);
        KoinViewModelProvider factoryProducer = new KoinViewModelProvider(ownerSource, scope, 2);
        this.viewModel = save.status.download.status.videosaver.utils.AppUtils.createLifecycleViewModel(this, Reflection.getOrCreateKotlinClass(StatusViewModel.class), new FragmentViewModelStoreProvider(ownerSource, 2), factoryProducer);
        ResultCallback resultCallback = new ResultCallback(28, this);
        this.notificationLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), resultCallback);
        UsersFragmentCallback adapterCallback = new UsersFragmentCallback(this, 2);
        this.adapter = LazyKt.lazy(adapterCallback);
    }

    @Override
    public final void onResume() {
        // Visibility is re-checked on every resume, so a change made in settings is picked up.
        super.onResume();
        updateVisibility();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // This runs before the list is wired, so when access is already on, the query is observed
        // before the RecyclerView gets its adapter.
        updateVisibility();
        UsersPermissionBinding usersPermissionBinding = this.binding;
        if (usersPermissionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Button button = usersPermissionBinding.permissionButton;
        Intrinsics.checkNotNullExpressionValue(button, "permissionBtnUsers");
        // The button uses ClickHandler kind 0, which checks the notification permission before
        // opening settings.
        save.status.download.status.videosaver.utils.AppUtils.setClickListenerSafe(new ClickHandler(0, this), button);
        UsersPermissionBinding usersPermissionBinding2 = this.binding;
        if (usersPermissionBinding2 != null) {
            if (context != null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                RecyclerView recyclerView = usersPermissionBinding2.usersList;
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(getAdapter());
                // With no item animator, a row redraws without animation when toggleSelection
                // calls notifyItemChanged.
                recyclerView.setItemAnimator(null);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Flips the selected flag of the row at position and redraws just that row. It then fires the
     * adapter's selection listener, which for this fragment's adapter calls updateActionBar.
     * position indexes adapter.users, so an index outside that list throws
     * IndexOutOfBoundsException.
     */
    public final void toggleSelection(int position, UserEntity userEntity) {
        UserAdapter userAdapter = getAdapter();
        ((UserEntity) userAdapter.users.get(position)).setSelected(!((UserEntity) userAdapter.users.get(position)).isSelected());
        userAdapter.notifyItemChanged(position);
        userAdapter.selectionListener.onComplete();
    }

    /**
     * When attached to an activity, marks the view model and launches notification-listener
     * settings for a result. On devices of two fixed brands it also opens a vendor autostart
     * screen. For the second brand, three known screens are tried in turn and the first one that
     * starts ends the chain; if all three fail, the failures are ignored.
     */
    public final void openNotificationSettings() {
        if (getActivity() != null) {
            Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
            BaseStatusViewModel.markOutside((StatusViewModel) this.viewModel.getValue());
            this.notificationLauncher.launch(intent);
        }
        // The brand match ignores case, and this branch returns without reaching the manufacturer
        // check.
        if (StringsKt.equals(Build.BRAND, "Redmi", true)) {
            Intent intent2 = new Intent();
            intent2.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
            startActivity(intent2);
            return;
        }
        String manufacturer = Build.MANUFACTURER;
        if (StringsKt.equals(manufacturer, "oppo", true)) {
            try {
                Intent intent3 = new Intent();
                intent3.setClassName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity");
                startActivity(intent3);
            } catch (Exception e2) {
                try {
                    Intent intent4 = new Intent();
                    intent4.setClassName("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity");
                    startActivity(intent4);
                } catch (Exception unused) {
                    try {
                        Intent intent5 = new Intent();
                        intent5.setClassName("com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity");
                        startActivity(intent5);
                    } catch (Exception unused2) {
                    }
                }
            }
        }
    }

    /**
     * The first call builds the adapter through the lazy callback, and later calls return the same
     * instance.
     */
    public final UserAdapter getAdapter() {
        return (UserAdapter) this.adapter.getValue();
    }

    /**
     * Shows either the permission panel or the user list, depending on whether the notification
     * listener is enabled. When it is enabled, this method subscribes to the users query again.
     */
    public final void updateVisibility() {
        Context currentContext = context;
        if (currentContext != null) {
            boolean granted = CommonUtils.isNotificationServiceEnabled(currentContext);
            UsersPermissionBinding usersPermissionBinding = this.binding;
            if (usersPermissionBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View scrollView = usersPermissionBinding.scrollView;
            Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
            // Exactly one of the panel and the list is visible.
            scrollView.setVisibility(!granted ? View.VISIBLE : View.GONE);
            UsersPermissionBinding usersPermissionBinding2 = this.binding;
            if (usersPermissionBinding2 != null) {
                RecyclerView recyclerView = usersPermissionBinding2.usersList;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "rvUsers");
                recyclerView.setVisibility(granted ? View.VISIBLE : View.GONE);
                if (granted) {
                    UserDao userDao = ((AppDataBase) this.database.getValue()).userDao();
                    // The query has no bound arguments. It groups rows by tag joined with
                    // isPackageName, gives each group a count of unseen messages and the latest
                    // `when`, and puts the newest createdDate first.
                    RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT *, COUNT(CASE WHEN isMessageSeen = 0 THEN 1 END) AS UnseenMessages, MAX(`when`) FROM users_table Group By tag||isPackageName ORDER BY datetime(createdDate) DESC", 0);
                    // The query is tied to users_table and observed under the view's lifecycle owner; the query
                    // observed before this one is let go, so observers do not pile up.
                    LiveData usersLiveData = userDao.database.getInvalidationTracker().createLiveData(new String[]{"users_table"}, new UserListQuery(userDao, roomQuery, 0));
                    LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
                    if (observedUsers != null) {
                        observedUsers.removeObservers(lifecycleOwner);
                    }
                    observedUsers = usersLiveData;
                    // Changes go to CallbackDispatcher kind 7 bound to this fragment, wrapped for
                    // LiveData by FunctionObserver.
                    CallbackDispatcher observer = new CallbackDispatcher(7, this);
                    usersLiveData.observe(lifecycleOwner, new FunctionObserver(observer, 2));
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        throw null;
    }

    /**
     * Shows the selection in the host activity and does nothing when the host is not a
     * MainActivity. The toolbar shows the selected count, or the app title when nothing is
     * selected. Example: 2 of 5 rows selected gives the title "2", with anySelected true and the
     * all-selected flag false.
     */
    public final void updateActionBar() {
        FragmentActivity activityHost = getActivity();
        MainActivity mainActivity = activityHost instanceof MainActivity ? (MainActivity) activityHost : null;
        if (mainActivity != null) {
            int size = getAdapter().getSelectedUsers().size();
            if (size > 0) {
                mainActivity.setToolbarTitle(String.valueOf(size));
            } else {
                MainActivity.setAppTitle(mainActivity);
            }
            ArrayList<UserEntity> users = getAdapter().users;
            boolean anySelected = false;
            for (UserEntity user : users) {
                if (user.isSelected()) {
                    anySelected = true;
                    break;
                }
            }
            // The second flag is true when the item count equals the selected count, which includes the case
            // where both are zero.
            mainActivity.updateSelectionUi(anySelected, getAdapter().getItemCount() == getAdapter().getSelectedUsers().size(), false, true, false, false);
        }
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Every context read throws through Intrinsics.throwUninitializedPropertyAccessException("mContext") until this assignment runs.
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflates without attaching to the parent, since the fragment manager adds the returned
        // root view itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, save.status.download.status.videosaver.R.layout.fragment_users_messages, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        UsersPermissionBinding usersPermissionBinding = (UsersPermissionBinding) inflated;
        this.binding = usersPermissionBinding;
        View view = usersPermissionBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }
}
