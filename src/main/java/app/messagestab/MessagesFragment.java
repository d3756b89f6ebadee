/*
 * Builds a two-page pager of a users list and a deleted-media list, and turns global action
 * callbacks into work on whichever page is current. onAttach stores the context and host activity,
 * onCreateView inflates and keeps the binding, and onViewCreated fills the pager adapter and wires
 * the tabs, the page-change listener, the ad observer and the static callbacks in AppUtils.
 * performAction needs the adapter and binding from those steps. It reads the current pager index,
 * picks that page's fragment, and runs the selection, share, repost, delete or back handling on
 * it.
 */
package app.messagestab;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import save.status.download.status.videosaver.utils.AppUtils;

import app.actions.MainAction;

import app.pager.StatusPagerAdapter;

import app.deleted.AudioViewHolder;
import app.deleted.DeletedMessagesFragment;
import app.deleted.MediaAdapter;

import app.databinding.MessagesTabBindingBase;

import app.main.StatusViewModel;

import app.messages.UsersFragment;

import app.status.dao.UserDao;

import app.tabs.TabViewCreator;

import app.ui.FunctionObserver;
import app.ui.FragmentViewModelStoreProvider;
import app.ui.KoinViewModelProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

import save.status.download.status.videosaver.MyApplication;
import save.status.download.status.videosaver.R;
import save.status.download.status.videosaver.data.MediaItem;
import save.status.download.status.videosaver.data.UserEntity;
import save.status.download.status.videosaver.database.AppDataBase;
import save.status.download.status.videosaver.ui.main.MainActivity;
import save.status.download.status.videosaver.widgets.SmartViewPager;
import save.status.download.status.videosaver.widgets.smarttablayout.SmartTabLayout;

/*
 * Hosts the messages and deleted media tabs and routes the shared action
 * callbacks to the page that is currently shown.
 */
public final class MessagesFragment extends Fragment {
    /**
     * Set in onAttach by casting the context. onViewCreated reads it to reach the Application.
     */
    public MainActivity activity;
    /**
     * Null until onViewCreated, and performAction returns at once while it is null, so callbacks
     * fired earlier are dropped.
     */
    public StatusPagerAdapter adapter;
    /**
     * Assigned in onCreateView. Every reader throws the uninitialized-property exception while it
     * is still null.
     */
    public MessagesTabBindingBase binding;
    /**
     * Attach context, used by performAction for sharing, toasts and package checks, and by the ad
     * callback.
     */
    public Context context;
    /**
     * Created on the first getValue(), for example when PageChangeListener records a selected
     * page.
     */
    public final ViewModelLazy viewModel;

    public MessagesFragment() {
        // The store provider and the factory provider both receive this producer, which returns
        // this fragment as the owner.
        Function0 ownerProducer = () -> this;
        // This is the fragment's own Koin scope, from which the factory resolves StatusViewModel.
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(this);
        KoinViewModelProvider factoryProvider = new KoinViewModelProvider(ownerProducer, scope, 1);
        viewModel = AppUtils.createLifecycleViewModel(this, Reflection.getOrCreateKotlinClass(StatusViewModel.class), new FragmentViewModelStoreProvider(ownerProducer, 1), factoryProvider);
    }

    /**
     * This does nothing until onViewCreated has set the adapter; after that, the binding must exist or this
     * ends in an exception. The action goes only to the page at the pager's current index, and
     * each branch acts only on the page type it checks.
     */
    public static final void performAction(MessagesFragment messagesFragment, MainAction action) {
        StatusPagerAdapter pagerAdapter = messagesFragment.adapter;
        if (pagerAdapter != null) {
            MessagesTabBindingBase bindingBase = messagesFragment.binding;
            if (bindingBase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // With the two pages added in onViewCreated, this is 0 on the users list and 1 on the
            // deleted media.
            int currentItem = bindingBase.viewPager.getCurrentItem();
            // The current index must lie within the adapter's fragments; onViewCreated adds exactly two, at
            // indices 0 and 1.
            Object object = pagerAdapter.fragments.get(currentItem);
            Intrinsics.checkNotNullExpressionValue(object, "get(...)");
            Fragment activeFragment = (Fragment) object;
            // Each cast yields null when the page is not of that type, and every branch below
            // tests these to choose the page it acts on. Example: index 1 gives a
            // DeletedMessagesFragment, so usersFragment is null and only the deleted-page work
            // runs.
            UsersFragment usersFragment = activeFragment instanceof UsersFragment ? (UsersFragment) activeFragment : null;
            DeletedMessagesFragment deletedMessagesFragment = activeFragment instanceof DeletedMessagesFragment ? (DeletedMessagesFragment) activeFragment : null;
            // Branches follow the declaration order of MainAction.
            switch (action.ordinal()) {
                // Share: only the deleted page reacts. The paths of the selected items are
                // collected, skipping null paths, and passed to shareMedia when at least one
                // remains. The selection is cleared afterwards even when nothing was shared.
                case 1:
                    if (deletedMessagesFragment != null) {
                        // The context must already be set, or this throws before the selection is
                        // read.
                        Context context = messagesFragment.context;
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        MediaAdapter listAdapter = deletedMessagesFragment.getAdapter();
                        ArrayList<String> sharePaths = new ArrayList<>();
                        for (MediaItem mediaItem : (ArrayList<MediaItem>) listAdapter.getSelectedItems()) {
                            if (mediaItem.getFull_path() != null) {
                                String fullPath = mediaItem.getFull_path();
                                Intrinsics.checkNotNull(fullPath);
                                sharePaths.add(fullPath);
                            }
                        }
                        if (!sharePaths.isEmpty()) {
                            AppUtils.shareMedia(context, null, sharePaths, 1);
                        }
                        listAdapter.setAllSelected(false);
                        break;
                    }
                    break;
                // Repost: the paths are collected the same way as for share. The list goes to the
                // first of three package names that isPackageInstalled accepts, tried in the order
                // shown, and a toast appears when none is installed. Example: with only the second
                // package present, the first check fails and the second sends the paths. The
                // selection is cleared in every outcome.
                case 0:
                    if (deletedMessagesFragment != null) {
                        Context context2 = messagesFragment.context;
                        if (context2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        MediaAdapter listAdapter2 = deletedMessagesFragment.getAdapter();
                        ArrayList<String> repostPaths = new ArrayList<>();
                        for (MediaItem mediaItem2 : (ArrayList<MediaItem>) listAdapter2.getSelectedItems()) {
                            if (mediaItem2.getFull_path() != null) {
                                String fullPath2 = mediaItem2.getFull_path();
                                Intrinsics.checkNotNull(fullPath2);
                                repostPaths.add(fullPath2);
                            }
                        }
                        if (!repostPaths.isEmpty()) {
                            if (AppUtils.isPackageInstalled(context2, "com.whatsapp")) {
                                AppUtils.shareToPackage(context2, null, repostPaths, "com.whatsapp", 1);
                            } else if (AppUtils.isPackageInstalled(context2, "com.gbwhatsapp")) {
                                AppUtils.shareToPackage(context2, null, repostPaths, "com.gbwhatsapp", 1);
                            } else if (AppUtils.isPackageInstalled(context2, "com.whatsapp.w4b")) {
                                AppUtils.shareToPackage(context2, null, repostPaths, "com.whatsapp.w4b", 1);
                            } else {
                                AppUtils.showToast(100, context2, deletedMessagesFragment.getString(R.string.no_whatsapp_found));
                            }
                        }
                        listAdapter2.setAllSelected(false);
                        break;
                    }
                    break;
                case 2:
                    // Each selected user is deleted by tag in its own statement run, and a null
                    // tag is bound with bindNull instead of bindString. endTransaction() and the return of the statement to
                    // deleteByTagStatement run on both the success and the failure path. A failure
                    // rethrows and stops the remaining deletes, so the selection is cleared and
                    // the list refreshed only when every delete went through.
                    if (usersFragment != null) {
                        for (UserEntity userEntity : (ArrayList<UserEntity>) usersFragment.getAdapter().getSelectedUsers()) {
                            // The database is looked up again for each user through the page's
                            // lazy database value.
                            UserDao userDao = ((AppDataBase) usersFragment.database.getValue()).userDao();
                            String tag = userEntity.tag;
                            RoomDatabase roomDatabase = (RoomDatabase) userDao.database;
                            // Room throws here when called on the main thread, unless the database
                            // allows main-thread queries. So this branch must run off the main
                            // thread, or it fails before any delete.
                            roomDatabase.assertNotMainThread();
                            // The statement is borrowed from the DAO's shared holder and must be
                            // handed back after use, which both paths below do.
                            SupportSQLiteStatement statement = userDao.deleteByTagStatement.acquire();
                            if (tag == null) {
                                statement.bindNull(1);
                            } else {
                                statement.bindString(1, tag);
                            }
                            roomDatabase.beginTransaction();
                            try {
                                statement.executeUpdateDelete();
                                roomDatabase.setTransactionSuccessful();
                                roomDatabase.endTransaction();
                                userDao.deleteByTagStatement.release(statement);
                            } catch (Throwable th) {
                                roomDatabase.endTransaction();
                                userDao.deleteByTagStatement.release(statement);
                                throw th;
                            }
                        }
                        usersFragment.getAdapter().setAllSelected(false);
                        usersFragment.updateVisibility();
                    }
                    // Delete on the deleted page: each selected item is handled in its own try
                    // block, so a failure is printed and the loop moves on to the next item.
                    if (deletedMessagesFragment != null) {
                        int index = 0;
                        Iterator<MediaItem> selectedIterator = deletedMessagesFragment.getAdapter().getSelectedItems().iterator();
                        while (selectedIterator.hasNext()) {
                            // The counter is checked before each element and throws once it wraps
                            // past Integer.MAX_VALUE.
                            int nextIndex = index + 1;
                            if (index < 0) {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            MediaItem selectedItem = selectedIterator.next();
                            MediaAdapter listAdapter3 = deletedMessagesFragment.getAdapter();
                            Intrinsics.checkNotNullParameter(selectedItem, "item");
                            try {
                                // A null path makes the File constructor throw
                                // NullPointerException, which the catch prints, and the item then
                                // stays in the list.
                                File file = new File(selectedItem.getFull_path());
                                if (file.exists() && file.delete()) {
                                    // Playback is reset only after a successful delete. The
                                    // adapter's current audio holder is reset, and its player is
                                    // released and nulled, with boundPosition set back to -1.
                                    AudioViewHolder audioViewHolder = listAdapter3.currentHolder;
                                    if (audioViewHolder != null) {
                                        MediaAdapter mediaListAdapter = audioViewHolder.adapter;
                                        AudioViewHolder audioViewHolder2 = mediaListAdapter.currentHolder;
                                        if (audioViewHolder2 != null) {
                                            audioViewHolder.resetHolder(audioViewHolder2);
                                        }
                                        MediaPlayer mediaPlayer = mediaListAdapter.mediaPlayer;
                                        if (mediaPlayer != null) {
                                            mediaPlayer.release();
                                            mediaListAdapter.mediaPlayer = null;
                                            mediaListAdapter.boundPosition = -1;
                                        }
                                    }
                                }
                                // The row is removed whether or not the file existed or was
                                // deleted. If the item is not in items, indexOf gives -1 and
                                // remove(-1) throws, which the catch prints.
                                int row = listAdapter3.items.indexOf(selectedItem);
                                listAdapter3.items.remove(row);
                                listAdapter3.notifyItemRangeRemoved(row, 1);
                                // When only items of view type 6 remain, the list is emptied.
                                boolean allTypeSix = true;
                                // The scan stops at the first position whose view type is not 6.
                                // Example: types 6, 6 leave the flag true and the list is cleared,
                                // while types 6, 2 stop at position 1 and keep the list. An empty
                                // list also leaves the flag true, so clear() runs on a list that
                                // is already empty.
                                int position = 0;
                                Iterator<MediaItem> itemIterator = listAdapter3.items.iterator();
                                while (true) {
                                    if (itemIterator.hasNext()) {
                                        itemIterator.next();
                                        int nextPosition = position + 1;
                                        if (position < 0) {
                                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                                            throw null;
                                        }
                                        if (listAdapter3.getItemViewType(position) != 6) {
                                            allTypeSix = false;
                                            break;
                                        }
                                        position = nextPosition;
                                    } else {
                                        break;
                                    }
                                }
                                if (allTypeSix) {
                                    listAdapter3.items.clear();
                                    listAdapter3.notifyDataSetChanged();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            index = nextIndex;
                        }
                        // The selection reset, updateActionBar() and the refresh run once after the whole loop,
                        // even when some items failed.
                        deletedMessagesFragment.getAdapter().setAllSelected(false);
                        deletedMessagesFragment.updateActionBar();
                        deletedMessagesFragment.loadDeletedFiles();
                        break;
                    }
                    break;
                // Back: when any user is selected, the selection is cleared instead of calling handleBack
                // on the host. handleBack runs only when the host activity is a MainActivity. The deleted
                // page decides by its selected count.
                case 5:
                    if (usersFragment != null) {
                        List<UserEntity> users = usersFragment.getAdapter().users;
                        boolean hasSelection = false;
                        // The loop does not stop at the first match, and any selected user sets
                        // the flag. Example: users [unselected, selected] give true, so the
                        // selection is cleared and handleBack is skipped. An empty list leaves the
                        // flag false.
                        if (!users.isEmpty()) {
                            Iterator<UserEntity> userIterator = users.iterator();
                            while (userIterator.hasNext()) {
                                if (userIterator.next().isSelected()) {
                                    hasSelection = true;
                                }
                            }
                        }
                        if (hasSelection) {
                            usersFragment.getAdapter().setAllSelected(false);
                        } else {
                            FragmentActivity activityOwner = usersFragment.getActivity();
                            MainActivity mainActivity = activityOwner instanceof MainActivity ? (MainActivity) activityOwner : null;
                            if (mainActivity != null) {
                                mainActivity.handleBack();
                            }
                        }
                    }
                    if (deletedMessagesFragment != null) {
                        // Example: with two items selected, only the selection is cleared. With
                        // none selected, handleBack runs if the host is a MainActivity.
                        if (deletedMessagesFragment.getAdapter().getSelectedCount() > 0) {
                            deletedMessagesFragment.getAdapter().setAllSelected(false);
                        } else {
                            FragmentActivity activityOwner2 = deletedMessagesFragment.getActivity();
                            MainActivity mainActivity2 = activityOwner2 instanceof MainActivity ? (MainActivity) activityOwner2 : null;
                            if (mainActivity2 != null) {
                                mainActivity2.handleBack();
                            }
                        }
                    }
                    break;
                // Marks every item selected on whichever of the two pages is current.
                case 3:
                    if (usersFragment != null) {
                        usersFragment.getAdapter().setAllSelected(true);
                    }
                    if (deletedMessagesFragment != null) {
                        deletedMessagesFragment.getAdapter().setAllSelected(true);
                    }
                    break;
                // Clears every selection on the current page. Both page checks run, but only the
                // page shown is non-null.
                case 4:
                    if (usersFragment != null) {
                        usersFragment.getAdapter().setAllSelected(false);
                    }
                    if (deletedMessagesFragment != null) {
                        deletedMessagesFragment.getAdapter().setAllSelected(false);
                        break;
                    }
                    break;
                // An ordinal outside the six handled ones throws rather than being ignored.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // The cast below throws ClassCastException when the context is not a MainActivity, so this
        // fragment works only inside one.
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.context = context;
        this.activity = (MainActivity) context;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        // The root is inflated without attaching to the parent, because the fragment manager adds
        // the returned view itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_message, group, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        binding = (MessagesTabBindingBase) inflated;
        View root = inflated.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // onAttach runs before this and sets the activity, so this check covers only the
        // uninitialized case.
        Activity hostActivity = activity;
        if (hostActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mActivity");
            throw null;
        }
        Application app = hostActivity.getApplication();
        // The ad observer is added only when the Application is a MyApplication with non-null ad
        // data. It is bound to the view lifecycle, so it stops with this view and is added again
        // with the next one.
        MyApplication myApplication = app instanceof MyApplication ? (MyApplication) app : null;
        if (myApplication != null) {
            LiveData adLiveData = myApplication.adLoadedData;
            if (adLiveData != null) {
                adLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(new SelectionCallback(this, 0), 1));
            }
        }
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        // A new adapter is built for each created view, with the users page added first and the
        // deleted page second. performAction relies on those two indices.
        StatusPagerAdapter statusPagerAdapter = new StatusPagerAdapter(childFragmentManager);
        adapter = statusPagerAdapter;
        statusPagerAdapter.addFragment(new UsersFragment(), getString(R.string.messages));
        StatusPagerAdapter pagerAdapter = adapter;
        if (pagerAdapter != null) {
            pagerAdapter.addFragment(new DeletedMessagesFragment(), getString(R.string.deleted_media));
        }
        MessagesTabBindingBase bindingBase = binding;
        if (bindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // With two pages, a limit of 2 keeps the other page's view alive while one is shown.
        bindingBase.viewPager.setOffscreenPageLimit(2);
        MessagesTabBindingBase messagesTabBindingBase2 = binding;
        if (messagesTabBindingBase2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        messagesTabBindingBase2.viewPager.setAdapter(adapter);
        MessagesTabBindingBase messagesTabBindingBase3 = binding;
        if (messagesTabBindingBase3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SmartViewPager smartViewPager3 = messagesTabBindingBase3.viewPager;
        messagesTabBindingBase3.tabLayout.setViewPager(smartViewPager3);
        MessagesTabBindingBase messagesTabBindingBase4 = binding;
        if (messagesTabBindingBase4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SmartTabLayout smartTabLayout = messagesTabBindingBase4.tabLayout;
        Intrinsics.checkNotNullExpressionValue(smartTabLayout, "stlFragmentMessages");
        LayoutInflater inflater = LayoutInflater.from(smartTabLayout.getContext());
        smartTabLayout.setCustomTabView(new TabViewCreator(inflater, 20, this));
        MessagesTabBindingBase messagesTabBindingBase5 = binding;
        if (messagesTabBindingBase5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Kind 0 makes the listener treat its host as a MessagesFragment and write to totalCount.
        PageChangeListener pageChangeListener = new PageChangeListener(0, this);
        messagesTabBindingBase5.viewPager.addOnPageChangeListener(pageChangeListener);
        // These static callbacks are replaced whenever onViewCreated runs, so they act on the fragment whose
        // view was created most recently. Action types 0 to 3 are repost, share,
        // download-or-delete and back, and type 4 returns to the first page. Selection type 1
        // selects or clears all, and type 2 toggles interception.
        AppUtils.messagesRepostCallback = new ActionCallback(this, 0);
        AppUtils.messagesShareCallback = new ActionCallback(this, 1);
        AppUtils.messagesDownloadOrDeleteCallback = new ActionCallback(this, 2);
        AppUtils.messagesBackCallback = new ActionCallback(this, 3);
        AppUtils.messagesSelectAllCallback = new SelectionCallback(this, 1);
        AppUtils.messagesFirstPageCallback = new ActionCallback(this, 4);
        AppUtils.messagesSwipeCallback = new SelectionCallback(this, 2);
    }
}
