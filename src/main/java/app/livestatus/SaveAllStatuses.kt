package app.livestatus

import app.adapter.StatusGridAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import save.status.download.status.videosaver.data.StatusModel

suspend fun SaveAllStatuses(
    it: ArrayList<StatusModel>,
    fragment: LiveStatusFragment,
    adapter: StatusGridAdapter,
) {
    // Each status is resubmitted with isSelected cleared, one submit per item, before the adapter
    // clears its selection.
    for (status in it) {
        fragment.viewModel.saveStatus(status.copy(isSelected = false))
    }
    // The adapter is touched only on the main thread, after all submits return.
    withContext(Dispatchers.Main, SelectorOffContinuation(adapter, null) as suspend CoroutineScope.() -> Unit)
}
