/*
 * Handles a long press on one cell of a live status grid. It takes the hosting live tab from the
 * adapter's listener and launches the selection toggle for that position on the IO dispatcher, in
 * the tab's lifecycle scope.
 */
package app.livestatus;

import android.view.View;

import save.status.download.status.videosaver.utils.MediaUtilsKt;

import app.adapter.StatusGridAdapter;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Long press on a live status: toggles its selection, which starts selection mode.
 */
public final class LiveStatusLongClickListener implements View.OnLongClickListener {
	public final StatusGridAdapter adapter;
	public final int position;

	public LiveStatusLongClickListener(StatusGridAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final boolean onLongClick(View view) {
		LiveStatusFragment fragment = (LiveStatusFragment) adapter.listener;
		if (fragment != null) {
			BuildersKt.launch(MediaUtilsKt.obtainLifecycleScope(fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT,
					(Function2) (scope, c) -> ToggleSelectionKt.toggleSelection(adapter, position, fragment, (Continuation) c));
		}
		// Returning true consumes the press even when no tab is attached, so no ordinary click
		// follows it.
		return true;
	}
}
