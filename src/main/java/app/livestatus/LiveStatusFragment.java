/*
 * Fragment that shows statuses in a two-column grid with pull-to-refresh, tap-to-open and
 * multi-select. onCreateView inflates the binding. onViewCreated wires the adapter and refresh
 * listener and starts collecting statuses for tab. Taps reach onStatusClicked, which either
 * toggles a selection or opens the viewer. Clearing the selection, refreshing and saving run as IO
 * coroutines in the lifecycle scope, while updateBadge reads the adapter's selection to set the
 * toolbar. mContext is set in onAttach and binding in onCreateView, and methods that need them
 * throw if called earlier.
 */
package app.livestatus;

import save.status.download.status.videosaver.utils.AppUtils;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.ProgressListBindingBase;
import app.language.ThrottledRunner;
import org.koin.core.scope.Scope;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import app.main.StatusViewModel;
import app.ui.FragmentViewModelStoreProvider;
import app.ui.KoinViewModelProvider;
import app.ads.InterAdFragment;
import app.callbacks.CallbackDispatcher;

import save.status.download.status.videosaver.utils.MediaUtilsKt;

import kotlin.jvm.internal.Reflection;

import selection.OpenViewerRunnable;

import tabs.StatusTab;

import java.util.ArrayList;

import kotlinx.coroutines.Dispatchers;

import app.adapter.StatusGridAdapter;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

import save.status.download.status.videosaver.R;
import save.status.download.status.videosaver.data.StatusModel;
import save.status.download.status.videosaver.ui.main.MainActivity;
import save.status.download.status.videosaver.utils.adsManager.ADUnitPlacements;
import save.status.download.status.videosaver.utils.adsManager.InterAdManagKt;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class LiveStatusFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, StatusActionListener, InterAdFragment {
	public static final int DEFAULT_FLAG = 0;
	/**
	 * Resolved lazily on the first getViewModel call, so constructing the fragment does not build
	 * the view model.
	 */
	public final ViewModelLazy viewModelLazy;
	/**
	 * Requests to open the viewer go through this runner's runOnceThrottled rather than running
	 * directly.
	 */
	public final ThrottledRunner pendingActions = new ThrottledRunner();
	public ProgressListBindingBase binding;
	public StatusGridAdapter adapter;
	public Context mContext;
	/**
	 * Dialog that the dismiss and downloaded-toast continuations close before they clear the
	 * selection.
	 */
	public AlertDialog dialog;
	/**
	 * Set true when the first load starts in onViewCreated.
	 */
	public boolean loading;
	public ProgressBar progressBar;
	/**
	 * Source the statuses are collected from. When it is null, onViewCreated skips collection but
	 * still leaves the progress bar visible.
	 */
	public StatusTab tab;

	/**
	 * The fragment itself serves as the view-model store owner, and the factory is built from the
	 * fragment's Koin scope.
	 */
	public LiveStatusFragment() {
		kotlin.jvm.functions.Function0 viewModelStoreProvider = () -> this;
		Scope parameters = AndroidKoinScopeExtKt.getKoinScope(this);
		KoinViewModelProvider factoryProvider = new KoinViewModelProvider(viewModelStoreProvider, parameters, 5);
		this.viewModelLazy = AppUtils.createLifecycleViewModel(this, Reflection.getOrCreateKotlinClass(StatusViewModel.class), new FragmentViewModelStoreProvider(viewModelStoreProvider, 5), factoryProvider);
	}

	public final StatusViewModel getViewModel() {
		return getViewModel(this);
	}

	/**
	 * Static form used by SaveStatusContinuation, which holds the fragment as a field.
	 */
	public static final StatusViewModel getViewModel(LiveStatusFragment fragment) {
		return (StatusViewModel) fragment.viewModelLazy.getValue();
	}

	/**
	 * Sets the host toolbar from the adapter's selection: the selected count as the title when
	 * anything is selected, otherwise the app title. Example: 3 of 10 selected gives title "3" and
	 * allSelected false, while 10 of 10 gives allSelected true. Does nothing outside MainActivity
	 * or before the adapter exists.
	 */
	public static final void updateBadge(LiveStatusFragment fragment) {
		MainActivity mainActivity;
		FragmentActivity activity = fragment.getActivity();
		if (activity instanceof MainActivity) {
			mainActivity = (MainActivity) activity;
		} else {
			mainActivity = null;
		}
		if (mainActivity != null) {
			StatusGridAdapter statusGridAdapter = fragment.adapter;
			if (statusGridAdapter != null) {
				boolean allSelected;
				int selected = statusGridAdapter.selectedCount();
				if (selected > 0) {
					mainActivity.setToolbarTitle(String.valueOf(selected));
				} else {
					MainActivity.setAppTitle(mainActivity);
				}
				boolean isSelectionMode = statusGridAdapter.hasSelection();
				// An empty grid has 0 items and 0 selected, so it counts as all selected.
				if (statusGridAdapter.getItemCount() != statusGridAdapter.selectedCount()) {
					allSelected = false;
				} else {
					allSelected = true;
				}
				mainActivity.updateSelectionUi(isSelectionMode, allSelected, false, false, true, true);
			}
		}
	}

	@Override
	public final void onSaveInstanceState(Bundle outState) {
		// Only removes the saved-fragments entry from the outgoing bundle; super is not called.
		outState.remove("android:support:fragments");
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		setHasOptionsMenu(true);
		ProgressListBindingBase binding = this.binding;
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		// Pull-to-refresh is answered by this fragment's onRefresh.
		binding.swipeRefresh.setOnRefreshListener(this);
		UpdateBadgeAction onBadgeUpdate = new UpdateBadgeAction(this);
		// The adapter gets UpdateBadgeAction, which reruns updateBadge whenever it is invoked.
		adapter = new StatusGridAdapter(onBadgeUpdate, 2);
		StatusGridAdapter statusGridAdapter = adapter;
		// DispatchClickListener casts this listener to LiveStatusFragment, so it must be this
		// fragment.
		statusGridAdapter.listener = this;
		ProgressListBindingBase binding1 = this.binding;
		if (binding1 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 2);
		binding1.recyclerView.setLayoutManager(layoutManager);
		ProgressListBindingBase binding2 = this.binding;
		if (binding2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		binding2.recyclerView.setAdapter(statusGridAdapter);
		progressBar = view.findViewById(R.id.progress_circular);
		ProgressBar progressBar = this.progressBar;
		if (progressBar != null) {
			progressBar.setVisibility(View.VISIBLE);
		}
		// The progress bar is shown and loading is flagged before collection is launched.
		loading = true;
		StatusTab dataSource = this.tab;
		if (dataSource != null) {
			// Collection runs on the main dispatcher in the lifecycle scope and reads the tab
			// field, not the local copy.
			BuildersKt.launch(MediaUtilsKt.obtainLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, (Function2) (scope, c) -> CollectStatusesKt.collectStatuses(this, tab, (Continuation) c));
		}
		Context context = this.mContext;
		if (context != null) {
			// Preloads an interstitial for later actions, with its callbacks routed back to this
			// fragment.
			InterAdManagKt.loadInterstitialAdWithDefaults$default(context, ADUnitPlacements.INTER_ON_ACTION_AD, true, new CallbackDispatcher(10, this), null, null, null, 120);
			return;
		}
		// Reached only if onAttach, which sets mContext, has not run.
		Intrinsics.throwUninitializedPropertyAccessException("mContext");
		throw null;
	}

	/**
	 * Copies the selected items so the launched clear is not affected by later selection changes.
	 */
	public final void clearSelection() {
		StatusGridAdapter statusGridAdapter = adapter;
		if (statusGridAdapter != null) {
			ArrayList selectedIdsCopy = new ArrayList<>(statusGridAdapter.getSelectedItems());
			// The clear runs on IO with the copied items and the adapter captured at this moment.
			BuildersKt.launch(MediaUtilsKt.obtainLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) (scope, c) -> ClearSelectionKt.clearSelection(selectedIdsCopy, this, statusGridAdapter, (Continuation) c));
		}
	}

	/**
	 * Handles a save outcome. Null does nothing and false shows the already-saved toast. True
	 * shows the saved toast and, for a model not yet downloaded, marks it downloaded and
	 * unselected and then saves it through the view model on IO.
	 */
	public final void onSaveResult(Boolean success, StatusModel model) {
		if (success != null) {
			if (!success) {
				Context context = this.mContext;
				if (context != null) {
					AppUtils.showToast(100, context, this.getString(R.string.already_saved));
					return;
				}
				Intrinsics.throwUninitializedPropertyAccessException("mContext");
				throw null;
			}
			Context context = this.mContext;
			if (context != null) {
				AppUtils.showToast(100, context, this.getString(R.string.saved));
				if (model != null) {
					if (model.isDownloaded()) {
						return;
					}
					// Reached only when isDownloaded is false, so this sets it to true.
					model.setDownloaded(!model.isDownloaded());
					model.setSelected(false);
					BuildersKt.launch(MediaUtilsKt.obtainLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveStatusContinuation(this, model, null));
					return;
				}
				return;
			}
			Intrinsics.throwUninitializedPropertyAccessException("mContext");
			throw null;
		}
	}

	public final void onStatusClicked(int position, StatusModel model) {
		ProgressListBindingBase binding = this.binding;
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		// A tap during a refresh only shows a toast.
		if (binding.swipeRefresh.isRefreshing()) {
			Context context = this.mContext;
			if (context != null) {
				AppUtils.showToast(100, context, this.getString(R.string.refreshing_statuses));
				return;
			}
			Intrinsics.throwUninitializedPropertyAccessException("mContext");
			throw null;
		}
		StatusGridAdapter statusGridAdapter = adapter;
		if (statusGridAdapter != null) {
			// While any item is selected, a tap toggles that item; otherwise it opens the viewer.
			if (statusGridAdapter.selectedCount() > 0) {
				StatusGridAdapter statusGridAdapter2 = adapter;
				if (statusGridAdapter2 != null) {
					BuildersKt.launch(MediaUtilsKt.obtainLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) (scope, c) -> ToggleSelectionKt.toggleSelection(statusGridAdapter2, position, this, (Continuation) c));
					return;
				}
				return;
			}
			OpenViewerRunnable openViewer = new OpenViewerRunnable(this, model, position, 6);
			pendingActions.runOnceThrottled(openViewer);
		}
	}

	@Override
	public final void onRefresh() {
		StatusGridAdapter statusGridAdapter = adapter;
		if (statusGridAdapter != null) {
			// A pending selection is cleared before the list is reloaded.
			if (statusGridAdapter.hasSelection()) {
				clearSelection();
			}
			// The reload is launched right after the clear, and each runs as its own IO coroutine.
			BuildersKt.launch(MediaUtilsKt.obtainLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) (scope, c) -> RefreshStatusesKt.refreshStatuses(this, (Continuation) c));
		}
	}

	@Override
	public final void onAttach(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		super.onAttach(context);
		this.mContext = context;
		// The cast throws ClassCastException unless the host is MainActivity.
		MainActivity activity = (MainActivity) context;
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without attaching to container; the returned root becomes the fragment's view.
		ViewDataBinding inflate = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_live_status, container, false);
		Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
		ProgressListBindingBase progressListBindingBase = (ProgressListBindingBase) inflate;
		binding = progressListBindingBase;
		View root = progressListBindingBase.getRoot();
		Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
		return root;
	}
}
