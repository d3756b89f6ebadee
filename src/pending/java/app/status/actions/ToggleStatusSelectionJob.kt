package app.status.actions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import save.status.download.status.videosaver.data.StatusModel

/**
 * Toggles the selection flag on a single status, then refreshes
 * the selection on the main thread.
 */
internal object ToggleStatusSelectionJob {

    suspend fun run(status: StatusModel, repository: StatusRepository) {
        // Mutates the passed object in place, unlike select-all and clear, which write copies.
        status.isSelected = !status.isSelected
        StatusRepository.adapterOf(repository).update(status)

        // The refresh runs only after the update call has returned.
        withContext(Dispatchers.Main) {
            RefreshSelectionJob.run(repository)
        }
    }
}
