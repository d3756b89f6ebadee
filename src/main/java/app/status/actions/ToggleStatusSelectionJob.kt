package app.status.actions

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import save.status.download.status.videosaver.data.StatusModel

/**
 * Toggles the selection flag on a single status, then refreshes
 * the selection on the main thread.
 */
internal class ToggleStatusSelectionJob(
    private val status: StatusModel,
    private val fragment: SavedStatusesFragment,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Mutates the passed object in place, unlike select-all and clear, which write copies.
        status.isSelected = !status.isSelected
        SavedStatusesFragment.getViewModel(fragment).saveStatus(status)

        // The refresh runs only after the update call has returned.
        withContext(Dispatchers.Main) {
            RefreshSelectionJob.run(fragment)
        }
    }
}
