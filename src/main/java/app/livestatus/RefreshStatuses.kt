/*
 * Reloads the statuses of the fragment's tab while a refresh spinner is shown. The tab's resolved
 * package name picks one of three stored base-uri fields on the view model. On R and later, items
 * load through the tree helper. Before R, the package is first set on the view model and items
 * load through the path helper. A package name that matches none of the three loads nothing, but
 * the spinner is still cleared.
 */
package app.livestatus

import android.net.Uri
import android.os.Build
import androidx.lifecycle.MergedHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun refreshStatuses(fragment: LiveStatusFragment) {
    // The refresh spinner stays visible for the whole operation and is hidden again in the
    // closing block.
    fragment.loading = true
    // Only the spinner change runs on Main; withContext then returns to the caller's dispatcher
    // for the loading work that follows.
    withContext(Dispatchers.Main, ShowRefreshingContinuation(fragment, null) as suspend CoroutineScope.() -> Unit)
    if (fragment.tab != null) {
        // The tab is read once into a local, so every branch below uses the same tab even if the
        // fragment's field changes meanwhile.
        val tab = fragment.tab!!
        // On R and later, a missing stored path for the tab's package first goes through the
        // tree uri before the path-based call below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            when {
                // Each condition resolves the package name again. At most one branch runs: the
                // first whose package matches and whose field is an empty string. The folder
                // search always starts from the shared baseUri.
                tab.resolvePackageName(fragment.mContext) == "com.whatsapp" &&
                    fragment.viewModel.waBaseUri
                        .isEmpty() -> {
                    MergedHelpers.findTabStatusFolder(
                        fragment.mContext,
                        fragment.viewModel,
                        Uri.parse(fragment.viewModel.baseUri),
                        tab,
                    )
                }

                tab.resolvePackageName(fragment.mContext) == "com.gbwhatsapp" &&
                    fragment.viewModel.gbBaseUri
                        .isEmpty() -> {
                    MergedHelpers.findTabStatusFolder(
                        fragment.mContext,
                        fragment.viewModel,
                        Uri.parse(fragment.viewModel.baseUri),
                        tab,
                    )
                }

                tab.resolvePackageName(fragment.mContext) == "com.whatsapp.w4b" &&
                    fragment.viewModel.businessBaseUri
                        .isEmpty() -> {
                    MergedHelpers.findTabStatusFolder(
                        fragment.mContext,
                        fragment.viewModel,
                        Uri.parse(fragment.viewModel.baseUri),
                        tab,
                    )
                }
            }

            // This block reads the base-uri field again, after the search above has run, instead
            // of using a value captured before it.
            when (tab.resolvePackageName(fragment.mContext)) {
                "com.whatsapp.w4b" -> {
                    MergedHelpers.loadStatusesFromTree(
                        fragment.mContext,
                        fragment.viewModel,
                        fragment.viewModel.businessBaseUri,
                    )
                }

                "com.whatsapp" -> {
                    MergedHelpers.loadStatusesFromTree(
                        fragment.mContext,
                        fragment.viewModel,
                        fragment.viewModel.waBaseUri,
                    )
                }

                "com.gbwhatsapp" -> {
                    MergedHelpers.loadStatusesFromTree(
                        fragment.mContext,
                        fragment.viewModel,
                        fragment.viewModel.gbBaseUri,
                    )
                }
            }
        } else {
            // Below R, the same three names choose the field, and each branch passes that field to
            // the path helper.
            when (tab.resolvePackageName(fragment.mContext)) {
                "com.whatsapp.w4b" -> {
                    // setPackage is called before each path load, with the same name the branch
                    // matched.
                    fragment.viewModel.setPackage("com.whatsapp.w4b")
                    MergedHelpers.loadStatusesFromPath(
                        fragment.mContext,
                        fragment.viewModel,
                        fragment.viewModel.businessBaseUri,
                    )
                }

                "com.whatsapp" -> {
                    fragment.viewModel.setPackage("com.whatsapp")
                    MergedHelpers.loadStatusesFromPath(
                        fragment.mContext,
                        fragment.viewModel,
                        fragment.viewModel.waBaseUri,
                    )
                }

                "com.gbwhatsapp" -> {
                    fragment.viewModel.setPackage("com.gbwhatsapp")
                    MergedHelpers.loadStatusesFromPath(
                        fragment.mContext,
                        fragment.viewModel,
                        fragment.viewModel.gbBaseUri,
                    )
                }
            }
        }
    }
    // Runs even when tab is null, so the spinner is always hidden at the end.
    fragment.loading = false
    // This switches back to Main to hide the spinner, mirroring the show step at the start;
    // loading is cleared just before it.
    withContext(Dispatchers.Main, HideRefreshingContinuation(fragment, null) as suspend CoroutineScope.() -> Unit)
}
