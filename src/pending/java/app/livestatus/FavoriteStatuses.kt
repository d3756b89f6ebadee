package app.livestatus

import app.adapter.StatusGridAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import save.status.download.status.videosaver.data.StatusModel

private suspend fun FavoriteStatuses(
    it: ArrayList<StatusModel>,
    fragment: LiveStatusFragment,
    adapter: StatusGridAdapter,
) {
    // Mirrors the save-all routine but sets isSaved to true and refreshes instead of resetting a
    // flag.
    for (status in it) {
        fragment.viewModel.submit(status.copy(isSaved = true))
    }
    withContext(Dispatchers.getMain()) {
        adapter.refresh()
    }
}
