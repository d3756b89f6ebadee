package app.livestatus

import app.adapter.StatusGridAdapter
import save.status.download.status.videosaver.utils.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import save.status.download.status.videosaver.data.StatusModel
import java.io.File

/**
 * An empty list skips the writes but still clears the adapter's selection.
 */
suspend fun clearSelection(
    statuses: ArrayList<StatusModel>,
    fragment: LiveStatusFragment,
    adapter: StatusGridAdapter,
) {
    // Each status is resubmitted with isSelected cleared, one submit per item, before the adapter
    // clears its selection. The whole row is written, so its saved flag is read from the saved
    // folder as the listing reads it, not from a model that a download just outdated.
    for (status in statuses) {
        // There is one saveStatus call and one file check per item, so a long list means as many
        // writes.
        fragment.viewModel.saveStatus(status.copy(isSelected = false, isDownloaded = File(AppUtils.getStatusFolderPath(fragment.mContext, status.packageName), status.name).exists()))
    }
    // The adapter is touched only on the main thread, after all submits return.
    withContext(Dispatchers.Main, SelectorOffContinuation(adapter, null) as suspend CoroutineScope.() -> Unit)
}
