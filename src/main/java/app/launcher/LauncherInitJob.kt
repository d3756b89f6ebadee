package app.launcher

import kotlinx.coroutines.CoroutineScope
import save.status.download.status.videosaver.ui.launcher.LauncherActivity

/** Completes the launcher view model's start-up when the start-up routine has not done so yet. */
class LauncherInitJob(val activity: LauncherActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is not used, and the call runs in the caller's coroutine.
        activity.viewModel.onComplete()
    }
}
