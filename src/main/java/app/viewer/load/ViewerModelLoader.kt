/*
 * Saves the given status through the viewer's view model, then runs ViewerLoadCoroutine on the
 * main dispatcher.
 */
package app.viewer.load

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import save.status.download.status.videosaver.data.StatusModel
import save.status.download.status.videosaver.ui.viewer.ViewerActivity

class ViewerModelLoader(private val activity: ViewerActivity, private val model: StatusModel) {
    suspend fun load() {
        // The main-thread step starts only after saveStatus returns.
        activity.viewModel.saveStatus(model)
        // The coroutine body runs on the main dispatcher.
        withContext(Dispatchers.Main, ViewerLoadCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
    }
}
