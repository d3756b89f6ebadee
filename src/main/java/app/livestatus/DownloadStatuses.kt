/*
 * Copies each selected status into its package's saved-status folder. It copies by uri when one is
 * set, else by path, and skips items that have neither. Each copy's result goes to
 * SelectedIdsCollector together with savedIds and the item, and savedIds is later used to mark
 * rows as downloaded. If an exception is thrown inside the loop, the marking is skipped and the
 * dialog is only dismissed.
 */
package app.livestatus

import android.content.Context
import save.status.download.status.videosaver.utils.AppUtils
import save.status.download.status.videosaver.utils.copyPathRecursively
import save.status.download.status.videosaver.utils.copyUriToFolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import save.status.download.status.videosaver.data.StatusModel

suspend fun downloadStatuses(
    selected: ArrayList<StatusModel>,
    context: Context,
    savedIds: ArrayList<Int>,
    fragment: LiveStatusFragment,
) {
    // Only exceptions thrown inside the loop reach onFailure. Items copied before the throw stay
    // in the folder but are not marked as downloaded.
    runCatching {
        selected.forEach {
            if (it.uri != null) {
                context.copyUriToFolder(
                    it.uri!!, AppUtils.getStatusFolderPath(context, it.packageName)
                ) { ok ->
                    SelectedIdsCollector(savedIds, 0, it).invoke(ok)
                }
            } else if (it.path != null) {
                context.copyPathRecursively(
                    it.path!!, AppUtils.getStatusFolderPath(context, it.packageName)
                ) { ok ->
                    SelectedIdsCollector(savedIds, 1, it).invoke(ok)
                }
            }
        }
    }.onFailure {
        AppUtils.logDebugTestMessage(it.message.toString())
        withContext(Dispatchers.Main, DismissDialogContinuation(fragment, null) as suspend CoroutineScope.() -> Unit)
    }.onSuccess {
        fragment.viewModel.updateDownloadState(savedIds.toIntArray(), true)
        yield()
        withContext(Dispatchers.Main, ShowDownloadedToastContinuation(fragment, context, null) as suspend CoroutineScope.() -> Unit)
    }
}
