package app.status.actions

import android.content.Context
import save.status.download.status.videosaver.utils.AppUtils
import save.status.download.status.videosaver.R

// Main-thread step after the selected saved statuses were deleted: says so.
internal object DeletedToastJob {

    fun run(context: Context, fragment: SavedStatusesFragment) {
        // Only the context is used: it supplies the status_deleted text and shows the toast.
        AppUtils.showToast(100, context, context.getString(R.string.status_deleted))
    }
}
