package app.status.actions

import app.adapter.StatusGridAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import save.status.download.status.videosaver.data.StatusModel

// Flags every status in the list as selected.
internal object SelectAllStatusesJob {
    suspend fun run(
        statuses: ArrayList<StatusModel>,
        fragment: SavedStatusesFragment,
        adapter: StatusGridAdapter
    ) {
        // Copies are written, so the caller's list objects keep their old isSelected values.
        statuses.forEach { status ->
            SavedStatusesFragment.getViewModel(fragment).saveStatus(
                // Tag it as true
                status.copy(isSelected = true)
            )
        }

        // The grid step runs on the main thread, after every row update has been issued.
        withContext(Dispatchers.Main) {
            GridSelectAllJob.run(adapter)
        }
    }
}
