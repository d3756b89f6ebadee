package app.messages;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.g1_2;
import androidx.fragment.app.h1_2;
import androidx.fragment.app.s_2;
import androidx.fragment.app.x_2;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.c1_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.UsersPermissionBinding;
import app.callbacks.CallbackDispatcher;
import app.main.StatusViewModel;
import app.results.ResultCallback;
import statussaver.ui.StatusAdapter;
import app.status.dao.UserDao;
import app.status.dao.UserListQuery;
import app.ui.BindingKey;
import app.ui.KoinViewModelProvider;
import app.ui.OwnerProducer;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import m0.h0_2;
import m0.l0_2;

import kotlin.jvm.internal.Intrinsics;

import save.status.download.status.videosaver.data.UserEntity;
import save.status.download.status.videosaver.database.AppDataBase;
import save.status.download.status.videosaver.ui.main.MainActivity;

/**
 * Lists grouped users from AppDataBase, and shows the permission panel until access is granted.
 */
public final class UsersFragment extends x_2 {
    public static final int REQUEST_PERMISSION = 0;
    public Context context;
    public UsersPermissionBinding binding;
    public final t7.f_2 database$delegate;
    public final c1_2 viewModel;
    public final androidx.activity.result.d_2 notificationLauncher;
    public final t7.f_2 adapter;

    public UsersFragment() {
        DatabaseProvider databaseProvider = new DatabaseProvider(this, 0);
        this.database$delegate = new t7.f_2(databaseProvider);
        h1_2 ownerSource = new h1_2(4, this);
        e9.b_2 scope = n0_2.t(this);
        KoinViewModelProvider factoryProducer = new KoinViewModelProvider(ownerSource, scope, 2);
        this.viewModel = com.bumptech.glide.AppUtils.createLifecycleViewModel(this, d8.q_2.a(StatusViewModel.class), new OwnerProducer(ownerSource, 2), factoryProducer);
        c.c_2 contract = new c.c_2();
        ResultCallback resultCallback = new ResultCallback(28, this);
        androidx.fragment.app.r_2 registryProvider = new androidx.fragment.app.r_2(this);
        // Result launchers may only be registered early in the lifecycle. Later states reach the
        // exception below.
        if (t <= 1) {
            AtomicReference reference = new AtomicReference();
            s_2 registration = new s_2(this, registryProvider, reference, contract, resultCallback);
            // From state 0 onward the registration runs now; otherwise it is queued in n0.
            if (t >= 0) {
                registration.a();
            } else {
                n0.add(registration);
            }
            this.notificationLauncher = new androidx.activity.result.d_2(this, reference, contract, 2);
            DatabaseProvider adapterProvider = new DatabaseProvider(this, 2);
            this.adapter = new t7.f_2(adapterProvider);
            return;
        }
        throw new IllegalStateException("Fragment " + this + " is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate()).");
    }

    @Override
    public final void A() {
        // Visibility is re-checked every time A() runs, so a change made in settings is picked up.
        X = true;
        updateVisibility();
    }

    @Override
    public final void E(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        updateVisibility();
        UsersPermissionBinding usersPermissionBinding = this.binding;
        if (usersPermissionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Button button = usersPermissionBinding.permissionBtnUsers;
        Intrinsics.checkNotNullExpressionValue(button, "permissionBtnUsers");
        // Kind 0 runs the notification permission and settings flow.
        com.bumptech.glide.AppUtils.setClickListenerSafe(new ClickHandler(0, this), button);
        UsersPermissionBinding usersPermissionBinding2 = this.binding;
        if (usersPermissionBinding2 != null) {
            if (context != null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager();
                RecyclerView recyclerView = usersPermissionBinding2.rvUsers;
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(getAdapter());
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
     * position must lie within the adapter's users list, or get throws. The row is flipped, the
     * adapter is notified at that position, and then the selection listener is called.
     */
    public final void toggleSelection(int position, UserEntity userEntity) {
        UserAdapter adapter2 = getAdapter();
        ((UserEntity) adapter2.users.get(position)).setSelected(!((UserEntity) adapter2.users.get(position)).isSelected());
        adapter2.e(position);
        adapter2.selectionListener.d();
    }

    public final void openNotificationSettings() {
        // The listener settings launch only while a host activity exists. Brand-specific screens
        // are still tried afterwards.
        if (e() != null) {
            Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
            StatusAdapter.markOutside((StatusViewModel) this.viewModel.a());
            this.notificationLauncher.a(intent);
        }
        // On this brand, a vendor autostart screen is also started after the listener settings,
        // and the manufacturer check is skipped.
        if (k8.h_2.G(Build.BRAND, "Redmi")) {
            Intent intent2 = new Intent();
            intent2.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
            N(intent2);
            return;
        }
        String str = Build.MANUFACTURER;
        // Three vendor component names are tried in turn, each failure falling to the next. If all
        // fail, nothing is shown.
        if (k8.h_2.G(str, "oppo")) {
            try {
                Intent intent3 = new Intent();
                intent3.setClassName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity");
                N(intent3);
            } catch (Exception e2) {
                try {
                    Intent intent4 = new Intent();
                    intent4.setClassName("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity");
                    N(intent4);
                } catch (Exception unused) {
                    try {
                        Intent intent5 = new Intent();
                        intent5.setClassName("com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity");
                        N(intent5);
                    } catch (Exception unused2) {
                    }
                }
            }
        }
    }

    public final UserAdapter getAdapter() {
        return (UserAdapter) this.adapter.a();
    }

    public final void updateVisibility() {
        Context currentContext = context;
        if (currentContext != null) {
            boolean granted = com.bumptech.glide.e_2.r(currentContext);
            UsersPermissionBinding usersPermissionBinding = this.binding;
            if (usersPermissionBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View scrollView = usersPermissionBinding.scrollView;
            Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
            // Exactly one of the panel and the list is visible: 0 is VISIBLE and 8 is GONE.
            scrollView.setVisibility(!granted ? 0 : 8);
            UsersPermissionBinding usersPermissionBinding2 = this.binding;
            if (usersPermissionBinding2 != null) {
                RecyclerView recyclerView = usersPermissionBinding2.rvUsers;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "rvUsers");
                recyclerView.setVisibility(granted ? 0 : 8);
                if (granted) {
                    UserDao userDao = ((AppDataBase) this.database$delegate.a()).userDao();
                    userDao.getClass();
                    // Groups rows by tag joined with the package flag, counts unseen messages per
                    // group, and sorts by newest createdDate. Example: tag "x" with flags 0 and 1
                    // forms the groups "x0" and "x1".
                    l0_2 roomQuery = l0_2.a(0, "SELECT *, COUNT(CASE WHEN isMessageSeen = 0 THEN 1 END) AS UnseenMessages, MAX(`when`) FROM users_table Group By tag||isPackageName ORDER BY datetime(createdDate) DESC");
                    // The query is tied to users_table and observed under the lifecycle owner from
                    // n().
                    a0_2 usersLiveData = ((h0_2) userDao.db).e.b(new String[]{"users_table"}, new UserListQuery(userDao, roomQuery, 0));
                    g1_2 lifecycleOwner = n();
                    CallbackDispatcher observer = new CallbackDispatcher(7, this);
                    usersLiveData.d(lifecycleOwner, new BindingKey(observer, 2));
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

    public final void updateMainActivity() {
        androidx.fragment.app.a0_2 activityHost = e();
        MainActivity mainActivity = activityHost instanceof MainActivity ? (MainActivity) activityHost : null;
        if (mainActivity != null) {
            // The title shows the selected count, or the app title when nothing is selected.
            int size = getAdapter().getSelectedUsers().size();
            if (size > 0) {
                mainActivity.setToolbarTitle(String.valueOf(size));
            } else {
                MainActivity.setAppTitle(mainActivity);
            }
            ArrayList<UserEntity> arrayList = getAdapter().users;
            boolean anySelected = false;
            for (UserEntity user : arrayList) {
                if (user.isSelected()) {
                    anySelected = true;
                    break;
                }
            }
            // The second flag is true when a() equals the selected count, which includes the case
            // where both are zero.
            mainActivity.updateSelectionUi(anySelected, getAdapter().a() == getAdapter().getSelectedUsers().size(), false, true, false, false);
        }
    }

    @Override
    public final void v(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.v(context);
        // Every context read throws through Intrinsics.throwUninitializedPropertyAccessException("mContext") until this assignment runs.
        this.context = context;
    }

    @Override
    public final View w(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        androidx.databinding.e_2 inflated = androidx.databinding.b_2.b(layoutInflater, save.status.download.status.videosaver.R.layout.fragment_users_messages, viewGroup);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        UsersPermissionBinding usersPermissionBinding = (UsersPermissionBinding) inflated;
        // binding is set only here, and reading it earlier throws.
        this.binding = usersPermissionBinding;
        View view = usersPermissionBinding.f;
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }
}
