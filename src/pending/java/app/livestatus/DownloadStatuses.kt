package app.livestatus

import android.content.Context
import com.bumptech.glide.d_2
import com.bumptech.glide.f_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import save.status.download.status.videosaver.data.StatusModel

private suspend fun DownloadStatuses(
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
                f_2.u(
                    mContext, it.uri!!, AppUtils.getStatusFolderPath(mContext, it.packageName)
                ) { _ ->
                    onStatusSaved(0, safSelectedStatus, it)
                }
            } else if (it.path != null) {
                f_2.d(
                    it.path!!, mContext, AppUtils.getStatusFolderPath(mContext, it.packageName)
                ) { _ ->
                    onStatusSaved(1, safSelectedStatus, it)
                }
            }
        }
    }.onFailure {
        // Logging happens off the main thread; only the deselect needs to switch dispatchers.
        AppUtils.logTesterMessage(it.message.toString())
        withContext(Dispatchers.getMain()) {
            deselectAll(fragment)
        }
    }.onSuccess {
        // All selected indices are flagged downloaded in one call, only when every item went
        // through without throwing.
        fragment.viewModel.setDownloaded(safSelectedStatus.toIntArray(), true)
        // Gives other coroutines a chance to run before the UI reset.
        yield()
        withContext(Dispatchers.getMain()) {
            unSelect(fragment, mContext)
        }
    }
}
