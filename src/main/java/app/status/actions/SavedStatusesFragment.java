/*
 * Shows the Saved tab's grid. onViewCreated builds the adapter, a two-column grid, pull-to-refresh
 * and the app filter callback, then calls update. update cancels the previous collecting coroutine
 * and starts the current filter's job on the IO dispatcher. SavedStatusesCollector hands each
 * emitted list to showStatuses on the main thread, while selection changes go through the
 * adapter's callback into updateBadge, which mirrors them into MainActivity's toolbar.
 */
package app.status.actions;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;

import save.status.download.status.videosaver.utils.AppUtils;
import save.status.download.status.videosaver.utils.MediaUtilsKt;

import java.util.ArrayList;

import app.adapter.StatusGridAdapter;
import app.callbacks.CallbackDispatcher;
import app.databinding.RefreshListBindingBase;
import app.livestatus.StatusActionListener;
import app.main.StatusViewModel;
import app.ui.FragmentViewModelStoreProvider;
import app.ui.KoinViewModelProvider;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import save.status.download.status.videosaver.R;
import save.status.download.status.videosaver.ui.main.MainActivity;

/**
 * The Saved tab: the statuses saved into the app's folders, newest first, filtered by messenger
 * app through the status-type menu (1 all, 2 WhatsApp, 3 GB, 4 Business); its selection is
 * shared, reposted or deleted from the main toolbar.
 */
public final class SavedStatusesFragment extends Fragment implements StatusActionListener {
    public final ViewModelLazy viewModelLazy;
    public RefreshListBindingBase binding;
    public StatusGridAdapter statusAdapter;
    public Context context;
    public AlertDialog dialog;
    /** The filter shown, as the status-type menu numbers it. */
    public int filter = 1;
    /**
     * Collection of the shown filter's query; update cancels it first so that only one query feeds
     * the grid at a time.
     */
    public Job collectJob;

    public SavedStatusesFragment() {
        // One supplier returning this fragment serves both the view model store provider and the
        // Koin factory provider.
        kotlin.jvm.functions.Function0 viewModelStoreProvider = () -> this;
        KoinViewModelProvider factoryProvider = new KoinViewModelProvider(viewModelStoreProvider, AndroidKoinScopeExtKt.getKoinScope(this), 5);
        this.viewModelLazy = AppUtils.createLifecycleViewModel(this, Reflection.getOrCreateKotlinClass(StatusViewModel.class), new FragmentViewModelStoreProvider(viewModelStoreProvider, 5), factoryProvider);
    }

    /**
     * The first call creates the view model through the lazy holder; later calls return that same
     * instance.
     */
    public static final StatusViewModel getViewModel(SavedStatusesFragment fragment) {
        return (StatusViewModel) fragment.viewModelLazy.getValue();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (RefreshListBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_saved_statuses, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        statusAdapter = new StatusGridAdapter(() -> {
            updateBadge();
            return Unit.INSTANCE;
        }, 1);
        // Set right after creation, since the grid's click listeners cast listener back to this
        // fragment and ignore taps while it is null.
        statusAdapter.listener = this;
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        binding.recyclerView.setAdapter(statusAdapter);
        binding.swipeRefresh.setOnRefreshListener(() -> {
            // The spinner is stopped at once; the reload itself runs through update in the
            // background.
            binding.swipeRefresh.setRefreshing(false);
            update();
        });
        // A filter chosen from the menu is routed through CallbackDispatcher kind 9 with this
        // fragment; each new view replaces the static callback.
        AppUtils.appFilterCallback = position -> new CallbackDispatcher(9, this).invoke(position);
        update();
    }

    /**
     * Follows the query of the current filter, replacing the one followed before.
     */
    public final void update() {
        if (collectJob != null) {
            collectJob.cancel(null);
        }
        Function2 job;
        switch (filter) {
            case 2:
                job = (scope, c) -> WhatsAppStatusJob.INSTANCE.run(this, (Continuation) c);
                break;
            case 3:
                job = (scope, c) -> GbWhatsAppStatusJob.INSTANCE.run(this, (Continuation) c);
                break;
            case 4:
                job = (scope, c) -> W4bStatusJob.INSTANCE.run(this, (Continuation) c);
                break;
            default:
                job = (scope, c) -> ObserveStatusesJob.INSTANCE.run(this, (Continuation) c);
                break;
        }
        // Tied to the view's lifecycle owner and the IO dispatcher. For example, filter 3 starts
        // the GB WhatsApp job, and any value outside 2 to 4 falls back to all statuses.
        collectJob = BuildersKt.launch(MediaUtilsKt.obtainLifecycleScope(getViewLifecycleOwner()), Dispatchers.getIO(), CoroutineStart.DEFAULT, job);
    }

    /**
     * Shows one list of saved statuses, or the "no media" text when it is empty.
     */
    public final void showStatuses(ArrayList list) {
        // A list can arrive before onViewCreated has built the adapter; it is then dropped.
        if (statusAdapter == null) {
            return;
        }
        statusAdapter.update(list);
        binding.emptyText.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public final void clearSelection() {
        StatusGridAdapter adapter = statusAdapter;
        if (adapter != null) {
            // Copied before launching, so the job works on the selection as it was at the call.
            ArrayList selected = new ArrayList(adapter.getSelectedItems());
            BuildersKt.launch(MediaUtilsKt.obtainLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    (Function2) (scope, c) -> ClearSelectionJob.INSTANCE.run(selected, this, adapter, (Continuation) c));
        }
    }

    /**
     * Mirrors the selection into the main toolbar: the count as title, and delete in place of
     * download.
     */
    public final void updateBadge() {
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity && statusAdapter != null) {
            MainActivity mainActivity = (MainActivity) activity;
            int count = statusAdapter.selectedCount();
            // Example: 3 of 10 selected shows 3 as the title and passes false as the all-selected
            // flag. In an empty grid with nothing selected the flag is true, since 0 equals 0, and
            // with nothing selected the app title comes back.
            if (count > 0) {
                mainActivity.setToolbarTitle(String.valueOf(count));
            } else {
                MainActivity.setAppTitle(mainActivity);
            }
            mainActivity.updateSelectionUi(statusAdapter.hasSelection(), statusAdapter.getItemCount() == count, true, true, true, true);
        }
    }
}
