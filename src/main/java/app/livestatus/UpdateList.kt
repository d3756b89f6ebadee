package app.livestatus

import androidx.core.view.isVisible
import save.status.download.status.videosaver.data.StatusModel

suspend fun UpdateList(
    fragment: LiveStatusFragment,
    it: List<StatusModel>,
) {
    fragment.progressBar?.isVisible = false
    // Cleared before the empty check, so the label shows whenever the list is empty.
    fragment.initialized = false
    fragment.binding.emptyText.isVisible = it.isEmpty() && !fragment.initialized
    // The cast throws if the flow emits a List that is not an ArrayList.
    fragment.adapter?.update(it as ArrayList<StatusModel>)
}
