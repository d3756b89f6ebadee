package app.livestatus

import app.adapter.StatusGridAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import save.status.download.status.videosaver.data.StatusModel

suspend fun FavoriteStatuses(
    it: ArrayList<StatusModel>,
    fragment: LiveStatusFragment,
    adapter: StatusGridAdapter,
) {
    // Mirrors the save-all routine but sets isSelected to true and selects all on the adapter.
    for (status in it) {
        fragment.viewModel.saveStatus(status.copy(isSelected = true))
    }
    withContext(Dispatchers.Main, SelectorOnContinuation(adapter, null) as suspend CoroutineScope.() -> Unit)
}
