/*
 * Shows the files in a "Deleted Messages" folder under the app's first external media directory as
 * a list with pull-to-refresh and item selection. onAttach stores the context and onCreateView
 * stores the binding. onViewCreated needs both: it wires the RecyclerView to a lazily built
 * adapter, registers a callback in the static AppUtils.savedMediaCallback and calls
 * loadDeletedFiles. That method sorts the directory listing on the calling thread and hands the
 * array to a coroutine on the IO dispatcher. toggleSelection and updateActionBar use the adapter's
 * items and selected count to flip one entry and refresh the host MainActivity's toolbar.
 */
package app.deleted;

import android.os.Bundle;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;

import app.databinding.FragmentDeletedBinding;

import kotlin.jvm.internal.Intrinsics;


import save.status.download.status.videosaver.R;
import save.status.download.status.videosaver.data.MediaItem;
import save.status.download.status.videosaver.ui.main.MainActivity;

import app.coroutine.MergedCallbacks;

public final class DeletedMessagesFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in onAttach; any later use throws UninitializedPropertyAccessException if it is still
     * null.
     */
    public Context mContext;
    public FragmentDeletedBinding binding;
    public final ArrayList<MediaItem> items = new ArrayList<>();
    /**
     * The adapter is built on the first getAdapter call and reused afterwards, so one fragment
     * instance has one adapter.
     */
    public final Lazy adapterLazy = LazyKt.lazy(new DeletedMediaCallback(this, 1));
    /**
     * Day-month-year pattern with a two-digit day and month and a four-digit year, in a fixed
     * English locale so the output does not change with the device locale.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);


    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflates with attachToParent false, because the fragment manager adds the returned root
        // to the container itself.
        androidx.databinding.ViewDataBinding inflated = androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.fragment_deleted, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        binding = (FragmentDeletedBinding) inflated;
        return inflated.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        FragmentDeletedBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.refreshLayout.setOnRefreshListener(this);

        Context context = this.mContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        FragmentDeletedBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.recyclerView.setLayoutManager(linearLayoutManager);
        FragmentDeletedBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.recyclerView.setAdapter(getAdapter());

        // Stored in a static field of AppUtils, so it outlives this view and is replaced each time
        // the fragment's view is created.
        save.status.download.status.videosaver.utils.AppUtils.savedMediaCallback = new DeletedMediaCallback(this, 2);

        // Called last, once the binding, layout manager and adapter are all in place.
        loadDeletedFiles();
    }

    @Override
    public final void onClick(View view) {
    }

    /**
     * position indexes adapter.items directly, headers included, and an index outside that list
     * throws IndexOutOfBoundsException. After the flag flips, the row is redrawn and the selection
     * callback runs.
     */
    public final void toggleSelection(int position) {
        MediaAdapter adapter = getAdapter();
        ((MediaItem) adapter.items.get(position)).setSelected(!((MediaItem) adapter.items.get(position)).isSelected());
        adapter.notifyItemChanged(position);
        adapter.onSelectionChanged.invoke();
    }

    public final MediaAdapter getAdapter() {
        return (MediaAdapter) adapterLazy.getValue();
    }


    public final void loadDeletedFiles() {
        // Cleared first, so calling the method again does not leave the previous run's entries in
        // the list.
        items.clear();
        Context context = mContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        File[] externalMediaDirs = context.getExternalMediaDirs();
        Intrinsics.checkNotNullExpressionValue(externalMediaDirs, "getExternalMediaDirs(...)");
        // Only the first media directory is searched. With an empty array, firstOrNull gives null
        // and the File constructor then resolves "Deleted Messages" as a relative path.
        File path = new File(ArraysKt.firstOrNull(externalMediaDirs), "Deleted Messages");
        String filePath = path.getPath();
        File home = new File(filePath);

        // A missing folder only shows the empty text and returns, and no coroutine is launched.
        if (!home.exists()) {
            FragmentDeletedBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View deletedTxt = binding.emptyText;
            Intrinsics.checkNotNullExpressionValue(deletedTxt, "deletedTxt");
            deletedTxt.setVisibility(View.VISIBLE);
            return;
        }

        File[] files = home.listFiles();
        // listFiles returns null when the path is not a directory or cannot be read; the method
        // then returns without touching the views.
        if (files == null) {
            return;
        }
        MergedCallbacks comp = MergedCallbacks.NEWEST_FIRST;
        // Sorts in place on the calling thread with the NEWEST_FIRST comparator before the array
        // goes to the background loader.
        Arrays.sort(files, (a, b) -> ((Number) comp.invoke(a, b)).intValue());

        // Reading the files runs off the main thread on the Dispatchers.getIO() context.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeletedFilesLoader(files, new String[]{""}, this));
    }

    public final void updateActionBar() {
        FragmentActivity hostActivity = getActivity();
        MainActivity mainActivity = hostActivity instanceof MainActivity ? (MainActivity) hostActivity : null;
        if (mainActivity != null) {
            int selectedCount = getAdapter().getSelectedCount();
            // While anything is selected the toolbar shows the count, for example "3"; otherwise
            // it shows the app title.
            if (selectedCount > 0) {
                mainActivity.setToolbarTitle(String.valueOf(selectedCount));
            } else {
                MainActivity.setAppTitle(mainActivity);
            }
            boolean hasSelection = getAdapter().getSelectedCount() > 0;
            int selected = getAdapter().getSelectedCount();
            // Headers are not selectable, so only media entries count towards "all selected"
            int mediaCount = 0;
            for (MediaItem item : (ArrayList<MediaItem>) getAdapter().items) {
                if (!item.isHeader()) {
                    mediaCount++;
                }
            }
            // The all-selected flag is true when every non-header entry is selected: with 3 media
            // items and 2 headers, 3 selected gives true and 2 gives false.
            mainActivity.updateSelectionUi(hasSelection, selected == mediaCount, false, true, true, true);
        }
    }

    @Override
    public final void onRefresh() {
        // Uses the looper of the thread that calls onRefresh, and checkNotNull throws if that
        // thread has none. The reload is posted 200 ms later.
        Looper mainLooper = Looper.myLooper();
        Intrinsics.checkNotNull(mainLooper);
        new Handler(mainLooper).postDelayed(new androidx.activity.MergedRunnable(16, this), 200L);
    }

    public static final int INITIAL_POSITION = 0;
}
