package app.livestatus

import android.content.Context
import com.bumptech.glide.AppUtils
import com.bumptech.glide.copyPathRecursively
import com.bumptech.glide.copyUriToFolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import save.status.download.status.videosaver.data.StatusModel

suspend fun DownloadStatuses(
    downloadedList: ArrayList<StatusModel>,
    mContext: Context,
    safSelectedStatus: ArrayList<Int>,
    fragment: LiveStatusFragment,
) {
    // Any exception inside the loop aborts the remaining items and routes to onFailure, so a
    // partial batch is never marked downloaded.
    runCatching {
        downloadedList.forEach {
            // A content uri wins over a file path; items with neither are skipped silently.
            if (it.uri != null) {
                mContext.copyUriToFolder(
                    it.uri!!, AppUtils.getStatusFolderPath(mContext, it.packageName)
                ) { ok ->
                    SelectedIdsCollector(safSelectedStatus, 0, it).invoke(ok)
                }
            } else if (it.path != null) {
                mContext.copyPathRecursively(
                    it.path!!, AppUtils.getStatusFolderPath(mContext, it.packageName)
                ) { ok ->
                    SelectedIdsCollector(safSelectedStatus, 1, it).invoke(ok)
                }
            }
        }
    }.onFailure {
        // Logging happens off the main thread; only the deselect needs to switch dispatchers.
        AppUtils.logDebugTestMessage(it.message.toString())
        withContext(Dispatchers.Main, DismissDialogContinuation(fragment, null) as suspend CoroutineScope.() -> Unit)
    }.onSuccess {
        // All selected indices are flagged downloaded in one call, only when every item went
        // through without throwing.
        fragment.viewModel.updateDownloadState(safSelectedStatus.toIntArray(), true)
        // Gives other coroutines a chance to run before the UI reset.
        yield()
        withContext(Dispatchers.Main, ShowDownloadedToastContinuation(fragment, mContext, null) as suspend CoroutineScope.() -> Unit)
    }
}
