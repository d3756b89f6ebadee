/*
 * Picks which status stream feeds the viewer from the launching intent's extras and collects it
 * into a ViewerStatusCallback.
 */
package app.viewer.load

import save.status.download.status.videosaver.ui.viewer.ViewerActivity

class ViewerListLoader(private val activity: ViewerActivity) {
    suspend fun load() {
        // A missing "atype" counts as "1", so only an explicit "0" selects downloaded statuses.
        val type = activity.intent.getStringExtra("atype") ?: "1"
        if (type == "0") {
            activity.viewModel.downloadedStatuses.collect(ViewerStatusCallback(activity, 0))
        } else {
            // With no "statusData" extra, the lookup runs with an empty package string.
            val statusData = activity.intent.getStringExtra("statusData") ?: ""
            activity.viewModel.getStatusesByPackage(statusData).collect(ViewerStatusCallback(activity, 1))
        }
    }


}
