/*
 * Hides the progress bar and shows the empty text only when the list is empty, then hands the list
 * to the adapter; the list must be an ArrayList.
 */
package app.livestatus

import androidx.core.view.isVisible
import save.status.download.status.videosaver.data.StatusModel

suspend fun updateList(
    fragment: LiveStatusFragment,
    statuses: List<StatusModel>,
) {
    fragment.progressBar?.isVisible = false
    fragment.loading = false
    fragment.binding.emptyText.isVisible = statuses.isEmpty() && !fragment.loading
    fragment.adapter?.update(statuses as ArrayList<StatusModel>)
}
