package app.livestatus

import app.adapter.StatusGridAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import save.status.download.status.videosaver.data.StatusModel

suspend fun selectAllStatuses(
    statuses: ArrayList<StatusModel>,
    fragment: LiveStatusFragment,
    adapter: StatusGridAdapter,
) {
    // Mirrors clearSelection but sets isSelected to true and selects all on the adapter.
    for (status in statuses) {
        // Unlike clearSelection, isDownloaded is kept as it stands in each model rather than
        // reread from the saved folder.
        fragment.viewModel.saveStatus(status.copy(isSelected = true))
    }
    withContext(Dispatchers.Main, SelectorOnContinuation(adapter, null) as suspend CoroutineScope.() -> Unit)
}
