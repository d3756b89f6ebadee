package app.status.actions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import save.status.download.status.videosaver.data.StatusModel

// Puts each list the Saved tab's query emits into its grid; index is the filter (0 all, 1
// WhatsApp, 2 GB, 3 Business) the query belongs to.
internal class SavedStatusesCollector(
    private val fragment: SavedStatusesFragment,
    private val index: Int,
) : FlowCollector<List<StatusModel>> {

    override suspend fun emit(value: List<StatusModel>) {
        // The query is collected on IO, but the grid may only be changed on Main. The copy keeps
        // later changes to the emitted list out of the adapter.
        withContext(Dispatchers.Main) {
            fragment.showStatuses(ArrayList(value))
        }
    }
}
