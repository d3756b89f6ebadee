/*
 * Removes each status file found under its package's status folder and adds the ids of files
 * actually deleted to the caller's list. It then marks those ids as not downloaded and shows a
 * toast. The finish step on the main thread runs whether or not deletion failed.
 */
package app.status.actions

import android.content.Context
import save.status.download.status.videosaver.utils.AppUtils.getStatusFolderPath
import save.status.download.status.videosaver.utils.AppUtils.logTesterMessage
import app.adapter.StatusGridAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import save.status.download.status.videosaver.data.StatusModel
import java.io.File

// Deletes the status files from disk, drops the rows, then refreshes.
internal object DeleteStatusesJob {

    suspend fun run(
        models: ArrayList<StatusModel>,
        context: Context,
        deletedIds: ArrayList<Int>,
        fragment: SavedStatusesFragment,
        adapter: StatusGridAdapter
    ) {
        var error = false

        // Any throw stops the loop, so ids added before it stay in deletedIds, but the view model
        // is not updated and no toast is shown.
        try {
            models.forEach { status ->
                val file = File(
                    getStatusFolderPath(context, status.packageName),
                    status.name
                )
                // A missing file, or one that delete() refuses, leaves its id out of deletedIds.
                if (file.exists() && file.delete()) {
                    deletedIds.add(status.id)
                }
            }
        } catch (e: Throwable) {
            logTesterMessage("Error in deleting ${e.message}")
            error = true
        }

        if (!error) {
            SavedStatusesFragment.getViewModel(fragment).updateDownloadState(
                deletedIds.toIntArray(),
                false
            )
            // Gives other coroutines a chance to run before the toast step runs.
            yield()

            withContext(Dispatchers.Main) {
                DeletedToastJob.run(context, fragment)
            }
        }

        withContext(Dispatchers.Main) {
            FinishDeletionJob.run(fragment, adapter)
        }
    }
}
