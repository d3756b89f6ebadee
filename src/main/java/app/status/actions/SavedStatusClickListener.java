package app.status.actions;

import android.content.Intent;
import android.view.View;

import save.status.download.status.videosaver.utils.MediaUtilsKt;

import app.adapter.StatusGridAdapter;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import save.status.download.status.videosaver.data.StatusModel;
import save.status.download.status.videosaver.ui.viewer.ViewerActivity;

/**
 * Tap on a saved status (mode 0: the row, mode 1: its checkbox). While anything is selected, or on
 * the checkbox, the tap toggles the selection; otherwise the row opens the viewer on the saved
 * list at its position.
 */
public final class SavedStatusClickListener implements View.OnClickListener {
    public final StatusGridAdapter adapter;
    public final StatusModel model;
    public final int position;
    public final int mode;

    public SavedStatusClickListener(StatusGridAdapter adapter, StatusModel model, int position, int mode) {
        this.adapter = adapter;
        this.model = model;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // The adapter's listener must be this fragment; with no listener the tap does nothing.
        SavedStatusesFragment fragment = (SavedStatusesFragment) adapter.listener;
        if (fragment == null) {
            return;
        }
        // While anything is selected, a row tap changes the selection instead of opening the
        // viewer.
        if (mode == 1 || adapter.selectedCount() > 0) {
            // Toggling runs on IO in the fragment's lifecycle scope and stops when that scope
            // ends.
            BuildersKt.launch(MediaUtilsKt.obtainLifecycleScope(fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    new ToggleStatusSelectionJob(adapter.getItem(position), fragment, null));
            return;
        }
        Intent intent = new Intent(view.getContext(), ViewerActivity.class);
        intent.putExtra("itemPosition", position);
        // With itemPosition, this points the viewer at the saved list, as the class comment says.
        intent.putExtra("atype", "0");
        fragment.startActivity(intent);
    }
}
