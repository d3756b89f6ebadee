package app.livestatus

import app.adapter.StatusGridAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import save.status.download.status.videosaver.data.StatusModel

private suspend fun SaveAllStatuses(
    it: ArrayList<StatusModel>,
    fragment: LiveStatusFragment,
    adapter: StatusGridAdapter,
) {
    // Each status is resubmitted with isSaved cleared, one submit per item, before the adapter
    // flag resets.
    for (status in it) {
        fragment.viewModel.submit(status.copy(isSaved = false))
    }
    // The adapter flag is touched only on the main thread, after all submits return.
    withContext(Dispatchers.getMain()) {
        adapter.isStoring = false
    }
}
