/*
 * Hosts a pager of status pages and routes selection actions to whichever page is showing.
 * onAttach stores the host activity, onCreateView inflates the binding, and onViewCreated builds
 * the pager. The pager gets one live page for each of three checked app packages that is
 * installed, plus a saved page, and onViewCreated then stores listeners bound to this fragment in
 * static callback slots on AppUtils. handleAction looks up the current page through pagerAdapter
 * and the pager position, and runs clear, back, select-all, download or delete, share or repost
 * against that page's adapter selection. Long work runs as coroutines on the IO dispatcher, and
 * onDestroyView empties the static slots when this fragment still owns them.
 */
package app.ui.status;

import android.os.Bundle;
import save.status.download.status.videosaver.utils.AppUtils;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MergedHelpers;

import save.status.download.status.videosaver.utils.MediaUtilsKt;


import java.util.ArrayList;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import app.databinding.StatusTabBindingBase;

import app.tabs.TabViewCreator;

import kotlin.jvm.internal.Intrinsics;

import app.main.StatusViewModel;

import app.ui.FunctionObserver;
import app.ui.FragmentViewModelStoreProvider;
import app.ui.KoinViewModelProvider;

import save.status.download.status.videosaver.MyApplication;
import save.status.download.status.videosaver.R;
import save.status.download.status.videosaver.data.StatusModel;
import save.status.download.status.videosaver.ui.main.MainActivity;
import save.status.download.status.videosaver.widgets.SmartViewPager;
import save.status.download.status.videosaver.widgets.smarttablayout.SmartTabLayout;

import app.status.actions.DeleteStatusesJob;
import app.status.actions.SavedStatusesFragment;
import app.status.actions.SelectAllStatusesJob;

import app.livestatus.DownloadStatusesKt;
import app.livestatus.SelectAllStatusesKt;
import app.livestatus.LiveStatusFragment;

import app.actions.MainAction;
import tabs.StatusTab;

import app.pager.StatusPagerAdapter;
import app.adapter.StatusGridAdapter;

import app.messagestab.PageChangeListener;

/**
 * The host activity must be a MainActivity, because onAttach casts the attach context to it. The
 * pager and the static callbacks are rebuilt on every onViewCreated, so each new view gets a fresh
 * adapter and a fresh set of bound listeners.
 */
public final class StatusFragment extends Fragment {

    public static final int DEFAULT_TAB = 0;

    /**
     * Set in onAttach by casting the attach context, and read in onViewCreated to reach the
     * Application.
     */
    public MainActivity mActivity;

    /**
     * The same object as mActivity, kept as a plain Context. handleAction reads it from the
     * fragment passed in and throws if attach has not happened yet.
     */
    public Context mContext;

    /**
     * Null until onViewCreated builds it, and handleAction treats null as no view yet and does
     * nothing. Pages are indexed in the order they were added.
     */
    public StatusPagerAdapter pagerAdapter;

    /**
     * Assigned in onCreateView. Every reader checks it and throws an uninitialized-property
     * exception instead of going on with a null.
     */
    public StatusTabBindingBase binding;

    /**
     * Lazy holder: the StatusViewModel is only created when its value is first read, not when the
     * fragment is constructed.
     */
    public final ViewModelLazy viewModel;


    public StatusFragment() {
        // The owner producer returns this fragment, so the view model is scoped to the fragment
        // rather than to its activity; both providers below share this producer.
        kotlin.jvm.functions.Function0 ownerProducer = () -> this;
        // The Koin scope of this fragment, handed to the view model factory.
        org.koin.core.scope.Scope parametersHolder = AndroidKoinScopeExtKt.getKoinScope(this);
        KoinViewModelProvider koinViewModelProvider = new KoinViewModelProvider(ownerProducer, parametersHolder, 3);
        // Only wires the lazy holder; nothing is resolved from Koin or the store at construction
        // time.
        this.viewModel = AppUtils.createLifecycleViewModel(this, Reflection.getOrCreateKotlinClass(StatusViewModel.class), new FragmentViewModelStoreProvider(ownerProducer, 3), koinViewModelProvider);
    }

    /**
     * Static and given the fragment explicitly. Dispatches one action to the page now visible in
     * the pager, and returns at once when pagerAdapter is null, that is before onViewCreated. The
     * current page is cast to at most one of the two page types. When it is neither type, every
     * branch below is skipped and the action is dropped. Each case repeats its logic for both
     * types, reading the adapter field on live pages and the statusAdapter field on saved pages.
     */
    public static final void handleAction(StatusFragment statusFragment, MainAction action) {
        Object item;
        StatusPagerAdapter pagerAdapter = statusFragment.pagerAdapter;
        if (pagerAdapter != null) {
            StatusTabBindingBase binding = statusFragment.binding;
            MainActivity mainActivity = null;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The pager position indexes pagerAdapter.fragments in add order, so this relies on
            // the two agreeing. With two live pages added, position 2 is the saved page.
            item = pagerAdapter.fragments.get(binding.viewPager.getCurrentItem());
            Fragment currentFragment = (Fragment) item;
            LiveStatusFragment liveFragment = currentFragment instanceof LiveStatusFragment ? (LiveStatusFragment) currentFragment : null;
            SavedStatusesFragment savedFragment = currentFragment instanceof SavedStatusesFragment ? (SavedStatusesFragment) currentFragment : null;
            // Switch over the MainAction enum; every case handles the live page first and then the
            // saved page, and at most one of them is non-null.
            switch (action) {
                // Only drops the current page's selection; the host activity is not involved.
                case CLEAR_SELECTION:
                    if (liveFragment != null) {
                        liveFragment.clearSelection();
                    }
                    if (savedFragment != null) {
                        savedFragment.clearSelection();
                    }
                    break;

                // Back first clears a selection. Only when the adapter is null or the selection is
                // empty does it reach the host's handleBack, so one press never does both.
                case BACK_PRESSED:
                    FragmentActivity activity;
                    if (liveFragment != null) {
                        StatusGridAdapter adapter = liveFragment.adapter;
                        if (adapter != null && adapter.hasSelection()) {
                            liveFragment.clearSelection();
                        } else {
                            activity = liveFragment.getActivity();
                            // If the page's activity is null or not a MainActivity, back does
                            // nothing on this page.
                            MainActivity hostActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                            if (hostActivity != null) {
                                hostActivity.handleBack();
                            }
                        }
                    }
                    if (savedFragment != null) {
                        StatusGridAdapter adapter = savedFragment.statusAdapter;
                        if (adapter != null && adapter.hasSelection()) {
                            savedFragment.clearSelection();
                        } else {
                            activity = savedFragment.getActivity();
                            if (activity instanceof MainActivity) {
                                mainActivity = (MainActivity) activity;
                            }
                            if (mainActivity != null) {
                                mainActivity.handleBack();
                            }
                        }
                    }
                    break;

                // Selection runs off the main thread in a coroutine started from the page's own
                // scope. The live page hands off to selectAllStatuses and the saved page to
                // SelectAllStatusesJob.
                case SELECT_ALL:
                    if (liveFragment != null) {
                        StatusGridAdapter gridAdapter = liveFragment.adapter;
                        if (gridAdapter != null) {
                            // Copies the adapter's item list, so the coroutine iterates a
                            // snapshot. Later structural changes to the adapter's own list do not
                            // alter this copy during the IO work.
                            ArrayList all = new ArrayList((ArrayList) (gridAdapter.kind == 1 ?
                                    gridAdapter.items :
                                    gridAdapter.items
                            ));
                            // Launched on the IO dispatcher, in the scope that
                            // obtainLifecycleScope returns for the page fragment, not for this
                            // host.
                            BuildersKt.launch(MediaUtilsKt.obtainLifecycleScope((Fragment) liveFragment),
                                    Dispatchers.getIO(), CoroutineStart.DEFAULT,
                                    (Function2) (scope, c) -> SelectAllStatusesKt.selectAllStatuses(all,
                                            liveFragment,
                                            gridAdapter, (Continuation) c));
                        }
                    }
                    if (savedFragment != null) {
                        StatusGridAdapter gridAdapter = savedFragment.statusAdapter;
                        if (gridAdapter != null) {
                            ArrayList all = new ArrayList((ArrayList) (gridAdapter.kind == 1 ?
                                    gridAdapter.items :
                                    gridAdapter.items
                            ));
                            BuildersKt.launch(MediaUtilsKt.obtainLifecycleScope((Fragment) savedFragment),
                                    Dispatchers.getIO(), CoroutineStart.DEFAULT,
                                    (Function2) (scope, c) -> SelectAllStatusesJob.INSTANCE.run(all,
                                            savedFragment,
                                            gridAdapter,
                                            (Continuation) c));
                        }
                    }
                    break;

                // Live pages download the selection and saved pages delete it. Each branch shows a
                // loading dialog and then runs its job in a new IO scope.
                case DOWNLOAD_OR_DELETE:
                    if (liveFragment != null) {
                        // Checked before anything else, so the coroutine below captures a non-null
                        // context.
                        Context context = statusFragment.mContext;
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        String string = liveFragment.getString(R.string.downloading);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        // The dialog is built once per page with the downloading text and stored
                        // back on the page. Later presses reuse it instead of creating a new one.
                        AlertDialog alertDialog = liveFragment.dialog;
                        if (alertDialog == null) {
                            Context tabContext = liveFragment.mContext;
                            if (tabContext == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                throw null;
                            }
                            alertDialog = MergedHelpers.createLoadingDialog(tabContext, string);
                        }
                        liveFragment.dialog = alertDialog;
                        // show() is wrapped because it can throw when the window is no longer
                        // attached; a failure only skips the dialog, and the job still runs. It is
                        // shown only for a selection, as only then a job starts to dismiss it.
                        if (!alertDialog.isShowing() && liveFragment.adapter != null && liveFragment.adapter.hasSelection()) {
                            try {
                                Dialog dialog = liveFragment.dialog;
                                if (dialog != null) {
                                    dialog.show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Starts empty and is passed to the download job together with the
                        // selection and the page.
                        ArrayList savedIds = new ArrayList();
                        StatusGridAdapter gridAdapter = liveFragment.adapter;
                        if (gridAdapter != null) {
                            // With an empty selection nothing is launched. No dialog is shown in
                            // that case either, because show() also requires a selection.
                            ArrayList selectedItems = gridAdapter.getSelectedItems();
                            if (!selectedItems.isEmpty()) {
                                Function2 downloadStatuses = (scope, c) -> DownloadStatusesKt.downloadStatuses(selectedItems, context,
                                        savedIds, liveFragment, (Continuation) c);
                                // A newly built CoroutineScope is not bound to any lifecycle. The
                                // job keeps running if the page's view goes away mid-download, and
                                // it holds the page and the context until it ends.
                                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                                        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, downloadStatuses);
                            }
                        }
                    }
                    if (savedFragment != null) {
                        Context context = statusFragment.mContext;
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        // Same sequence as the live branch, but with the deleting text, the page's
                        // context field and DeleteStatusesJob, which also receives the adapter.
                        String string = savedFragment.getString(R.string.deleting);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        AlertDialog alertDialog = savedFragment.dialog;
                        if (alertDialog == null) {
                            Context tabContext = savedFragment.context;
                            if (tabContext == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                throw null;
                            }
                            alertDialog = MergedHelpers.createLoadingDialog(tabContext, string);
                        }
                        savedFragment.dialog = alertDialog;
                        if (!alertDialog.isShowing() && savedFragment.statusAdapter != null && savedFragment.statusAdapter.hasSelection()) {
                            try {
                                Dialog dialog = savedFragment.dialog;
                                if (dialog != null) {
                                    dialog.show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Starts empty and is passed to the delete job along with the selection,
                        // the page and its adapter.
                        ArrayList deletedIds = new ArrayList();
                        StatusGridAdapter gridAdapter = savedFragment.statusAdapter;
                        if (gridAdapter != null) {
                            ArrayList selectedItems = gridAdapter.getSelectedItems();
                            if (!selectedItems.isEmpty()) {
                                Function2 deleteStatusesJob = (scope, c) -> DeleteStatusesJob.INSTANCE.run(selectedItems, context,
                                        deletedIds, savedFragment, gridAdapter, (Continuation) c);
                                // Like the download job, this runs in an unbound IO scope rather
                                // than the page's scope.
                                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                                        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, deleteStatusesJob);
                            }
                        }
                    }
                    break;

                // Each selected item contributes its Uri if it has one, otherwise its path if that
                // is non-null. An item with neither is left out.
                case SHARE:
                    if (liveFragment != null) {
                        Context context = statusFragment.mContext;
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        StatusGridAdapter gridAdapter = liveFragment.adapter;
                        if (gridAdapter != null) {
                            ArrayList uris = new ArrayList();
                            ArrayList paths = new ArrayList();
                            ArrayList selectedItems = gridAdapter.getSelectedItems();
                            Iterator it = selectedItems.listIterator();
                            while (it.hasNext()) {
                                Object next = it.next();
                                StatusModel statusModel = (StatusModel) next;
                                if (statusModel.getUri() != null) {
                                    Uri uri = statusModel.getUri();
                                    uris.add(uri);
                                } else {
                                    if (statusModel.getPath() != null) {
                                        paths.add(statusModel.getPath());
                                    }
                                }
                            }
                            // Uris win outright. With two Uri items and one path-only item, only
                            // the two Uris are shared and the path is dropped; paths are shared
                            // only when no item had a Uri.
                            if (!uris.isEmpty()) {
                                AppUtils.shareMedia(context, uris, null, 2);
                            } else {
                                if (!paths.isEmpty()) {
                                    AppUtils.shareMedia(context, null, paths, 1);
                                }
                            }
                            // The selection is cleared even when nothing was shared, for example
                            // with an empty selection or with items that have neither a Uri nor a
                            // path.
                            liveFragment.clearSelection();
                        }
                    }
                    // Identical to the live branch, reading the saved page's statusAdapter.
                    if (savedFragment != null) {
                        Context context = statusFragment.mContext;
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        StatusGridAdapter gridAdapter = savedFragment.statusAdapter;
                        if (gridAdapter != null) {
                            ArrayList uris = new ArrayList();
                            ArrayList paths = new ArrayList();
                            ArrayList selectedItems = gridAdapter.getSelectedItems();
                            Iterator it = selectedItems.listIterator();
                            Object next;
                            while (it.hasNext()) {
                                next = it.next();
                                StatusModel statusModel = (StatusModel) next;
                                if (statusModel.getUri() != null) {
                                    Uri uri = statusModel.getUri();
                                    uris.add(uri);
                                } else {
                                    if (statusModel.getPath() != null) {
                                        paths.add(statusModel.getPath());
                                    }
                                }
                            }
                            if (!uris.isEmpty()) {
                                AppUtils.shareMedia(context, uris, null, 2);
                            } else {
                                if (!paths.isEmpty()) {
                                    AppUtils.shareMedia(context, null, paths, 1);
                                }
                            }
                            savedFragment.clearSelection();
                        }
                    }
                    break;

                // Builds the Uri and path lists exactly as SHARE does, with the same rule that
                // Uris win, but sends them to a single target package.
                case REPOST:
                    if (liveFragment != null) {
                        Context context = statusFragment.mContext;
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        StatusGridAdapter gridAdapter = liveFragment.adapter;
                        if (gridAdapter != null) {
                            ArrayList uris = new ArrayList();
                            ArrayList paths = new ArrayList();

                            ArrayList selectedItems = gridAdapter.getSelectedItems();

                            Iterator it = selectedItems.listIterator();
                            while (it.hasNext()) {
                                Object next = it.next();
                                StatusModel statusModel = (StatusModel) next;
                                if (statusModel.getUri() != null) {
                                    Uri uri = statusModel.getUri();
                                    uris.add(uri);
                                } else {
                                    if (statusModel.getPath() != null) {
                                        paths.add(statusModel.getPath());
                                    }
                                }
                            }
                            if (!uris.isEmpty()) {
                                // A live page takes its target from its tab's resolvePackageName,
                                // called with the page's own context. With no tab set nothing is
                                // sent, yet the selection is still cleared below.
                                StatusTab statusTab = liveFragment.tab;
                                if (statusTab != null) {
                                    Context tabContext = liveFragment.mContext;
                                    if (tabContext == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                        throw null;
                                    }
                                    AppUtils.shareToPackage(context, uris, null, statusTab.resolvePackageName(tabContext), 2);
                                }
                            } else {
                                if (!paths.isEmpty()) {
                                    StatusTab statusTab = liveFragment.tab;
                                    if (statusTab != null) {
                                        Context tabContext = liveFragment.mContext;
                                        if (tabContext == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                            throw null;
                                        }
                                        AppUtils.shareToPackage(context, null, paths, statusTab.resolvePackageName(tabContext), 1);
                                    }
                                }
                            }
                            liveFragment.clearSelection();
                        }
                    }
                    if (savedFragment != null) {
                        Context context = statusFragment.mContext;
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        StatusGridAdapter gridAdapter = savedFragment.statusAdapter;
                        if (gridAdapter != null) {
                            ArrayList uris = new ArrayList();
                            ArrayList paths = new ArrayList();
                            ArrayList selectedItems = gridAdapter.getSelectedItems();
                            Iterator it = selectedItems.listIterator();
                            while (it.hasNext()) {
                                Object next = it.next();
                                StatusModel statusModel = (StatusModel) next;
                                if (statusModel.getUri() != null) {
                                    Uri uri = statusModel.getUri();
                                    uris.add(uri);
                                } else {
                                    if (statusModel.getPath() != null) {
                                        paths.add(statusModel.getPath());
                                    }
                                }
                            }
                            // A saved item carries its own package, and the first selected item
                            // decides the package for the whole batch. get(0) cannot fail here,
                            // because a non-empty list needs at least one selected item.
                            if (!uris.isEmpty()) {
                                AppUtils.shareToPackage(context, uris, null, ((StatusModel) selectedItems.get(0)).getPackageName(), 2);
                            } else {
                                if (!paths.isEmpty()) {
                                    AppUtils.shareToPackage(context, null, paths, ((StatusModel) selectedItems.get(0)).getPackageName(), 1);
                                }
                            }
                            savedFragment.clearSelection();
                        }
                    }
                    break;

                // Reached only by a MainAction value that none of the cases above handles.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * Maps a tab to a new page by ordinal. Ordinals 0 to 2 give a LiveStatusFragment that keeps
     * its tab, ordinal 3 gives a SavedStatusesFragment, and any other ordinal throws. The casts in
     * onViewCreated rely on the three live constants holding ordinals 0 to 2 and SAVED holding 3;
     * with another enum order those casts fail.
     */
    public static Fragment createTabFragment(StatusTab tab) {
        int ordinal = tab.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    return new SavedStatusesFragment();
                }
                LiveStatusFragment liveStatusFragment = new LiveStatusFragment();
                // The page keeps its tab so that REPOST can resolve the target package from it
                // later.
                liveStatusFragment.tab = tab;
                return liveStatusFragment;
            }
            LiveStatusFragment liveStatusFragment = new LiveStatusFragment();
            liveStatusFragment.tab = tab;
            return liveStatusFragment;
        }
        LiveStatusFragment liveStatusFragment = new LiveStatusFragment();
        liveStatusFragment.tab = tab;
        return liveStatusFragment;
    }

    /**
     * Builds the pager and binds the static callbacks. It runs again for each new view, replacing
     * the adapter and all seven static slots.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        MainActivity activity = this.mActivity;
        MyApplication application;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mActivity");
            throw null;
        }
        // An Application that is not a MyApplication skips the observer entirely.
        Application app = activity.getApplication();
        if (app instanceof MyApplication) {
            application = (MyApplication) app;
        } else {
            application = null;
        }
        if (application != null) {
            LiveData firstLaunchDataMutable = application.adStatusData;
            if (firstLaunchDataMutable != null) {
                // Observing with the view's lifecycle owner stops delivery once this view is
                // destroyed, so a recreated view does not leave an older observer active.
                firstLaunchDataMutable.observe(getViewLifecycleOwner(), new FunctionObserver(new FragmentListener(this, 0), 4));
            }
        }
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        // Built on the child fragment manager, so the pages are children of this fragment and not
        // of the activity.
        this.pagerAdapter = new StatusPagerAdapter(childFragmentManager);
        Context context = this.mContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }

        // Each live page is added only if its package is installed, in a fixed order, and the
        // saved page always comes last. That gives 1 to 4 pages, and the saved page's position
        // equals the number of installed packages; two installed gives positions 0 and 1 live,
        // with saved at 2.
        if (AppUtils.isPackageInstalled(context, "com.whatsapp")) {
            StatusPagerAdapter pagerAdapter = this.pagerAdapter;
            if (pagerAdapter != null) {
                LiveStatusFragment liveFragment = (LiveStatusFragment) createTabFragment(StatusTab.WHATSAPP);
                String title = getString(R.string.whatsapp);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                pagerAdapter.addFragment(liveFragment, title);
            }
        }
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        if (AppUtils.isPackageInstalled(context, "com.gbwhatsapp")) {
            StatusPagerAdapter pagerAdapter = this.pagerAdapter;
            if (pagerAdapter != null) {
                LiveStatusFragment liveFragment = (LiveStatusFragment) createTabFragment(StatusTab.GB_WHATSAPP);
                String title = getString(R.string.gb);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                pagerAdapter.addFragment(liveFragment, title);
            }
        }
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        if (AppUtils.isPackageInstalled(context, "com.whatsapp.w4b")) {
            StatusPagerAdapter pagerAdapter = this.pagerAdapter;
            if (pagerAdapter != null) {
                LiveStatusFragment liveFragment = (LiveStatusFragment) createTabFragment(StatusTab.WHATSAPP_BUSINESS);
                String title = getString(R.string.business);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                pagerAdapter.addFragment(liveFragment, title);
            }
        }

        StatusPagerAdapter pagerAdapter = this.pagerAdapter;
        if (pagerAdapter != null) {
            SavedStatusesFragment savedFragment = (SavedStatusesFragment) createTabFragment(StatusTab.SAVED);
            String title = getString(R.string.saved);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            pagerAdapter.addFragment(savedFragment, title);
        }
        StatusTabBindingBase statusTabBinding = this.binding;
        if (statusTabBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // At most four pages are added, so they sit at positions 0 to 3. A limit of 4 keeps every
        // page alive while tabs change, so each page's adapter and selection survive the switch.
        statusTabBinding.viewPager.setOffscreenPageLimit(4);
        StatusTabBindingBase statusTabBinding2 = this.binding;
        if (statusTabBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        statusTabBinding2.viewPager.setAdapter(this.pagerAdapter);
        StatusTabBindingBase statusTabBinding3 = this.binding;
        if (statusTabBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Page changes are reported to a listener that holds this fragment.
        PageChangeListener pageChangeListener = new PageChangeListener(1, this);
        statusTabBinding3.viewPager.addOnPageChangeListener(pageChangeListener);

        StatusTabBindingBase statusTabBinding4 = this.binding;
        if (statusTabBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The tab strip gets a custom tab view built around this fragment, then is tied to the
        // same pager.
        SmartTabLayout smartTabLayout = statusTabBinding4.tabLayout;
        Intrinsics.checkNotNullExpressionValue(smartTabLayout, "stlFragmentStatus");
        TabViewCreator tabViewCreator = new TabViewCreator(smartTabLayout, 21, this);
        smartTabLayout.setCustomTabView(tabViewCreator);
        StatusTabBindingBase statusTabBinding5 = this.binding;
        if (statusTabBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SmartViewPager smartViewPager = statusTabBinding5.viewPager;
        statusTabBinding5.tabLayout.setViewPager(smartViewPager);
        // Each static slot on AppUtils gets a listener bound to this fragment, so this fragment
        // can be reached through AppUtils alone. The slots keep the fragment, and through
        // mActivity its host, reachable until onDestroyView clears them.
        AppUtils.statusRepostCallback = new ActionListener(this, 0);
        AppUtils.statusShareCallback = new ActionListener(this, 1);
        AppUtils.statusDownloadOrDeleteCallback = new ActionListener(this, 2);
        AppUtils.statusBackCallback = new ActionListener(this, 3);
        AppUtils.statusSelectAllCallback = new FragmentListener(this, 1);
        AppUtils.statusFirstPageCallback = new ActionListener(this, 4);
        AppUtils.statusSwipeCallback = new FragmentListener(this, 2);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the static callbacks that onViewCreated bound to this fragment (and through it
        // its activity), unless a newer view has bound its own.
        if (AppUtils.statusRepostCallback instanceof ActionListener && ((ActionListener) AppUtils.statusRepostCallback).fragment == this) {
            // Only the repost slot is compared, because onViewCreated assigns all seven slots
            // together, so whoever owns that slot owns every slot.
            AppUtils.statusRepostCallback = AppUtils.statusShareCallback = AppUtils.statusDownloadOrDeleteCallback = AppUtils.statusBackCallback = AppUtils.statusFirstPageCallback = null;
            AppUtils.statusSelectAllCallback = AppUtils.statusSwipeCallback = null;
        }
    }

    /**
     * Stores the attach context in both fields. The cast requires the host to be a MainActivity
     * and throws ClassCastException for any other host.
     */
    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.mContext = context;
        this.mActivity = (MainActivity) context;
    }

    /**
     * Inflates the layout without attaching it, because the fragment manager adds the returned
     * root itself. The binding kept here is what onViewCreated and handleAction read.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding viewDataBinding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_status, container, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(...)");
        this.binding = (StatusTabBindingBase) viewDataBinding;
        View view = ((StatusTabBindingBase) viewDataBinding).getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }
}
