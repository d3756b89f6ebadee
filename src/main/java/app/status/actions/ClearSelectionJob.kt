/*
 * Saves a deselected copy of each status via the fragment's view model, then runs the grid step on
 * the main thread.
 */
package app.status.actions

import app.adapter.StatusGridAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import save.status.download.status.videosaver.data.StatusModel

/**
 * Deselects every status in the current list, then syncs the
 * grid adapter.
 */
internal object ClearSelectionJob {

    suspend fun run(
        statuses: ArrayList<StatusModel>,
        fragment: SavedStatusesFragment,
        adapter: StatusGridAdapter
    ) {
        // Copies are saved, so the list's own objects keep their old flag; an empty list goes
        // straight to the grid step.
        statuses.forEach { status ->
            SavedStatusesFragment.getViewModel(fragment).saveStatus(
                status.copy(isSelected = false)
            )
        }

        withContext(Dispatchers.Main) {
            GridDeselectAllJob.run(adapter)
        }
    }
}
