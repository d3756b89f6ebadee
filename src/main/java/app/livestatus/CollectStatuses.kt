/*
 * Collects the tab's statuses as a flow from the view model and passes each emitted list to
 * updateList.
 */
package app.livestatus

import tabs.StatusTab
import save.status.download.status.videosaver.data.StatusModel

suspend fun collectStatuses(
    fragment: LiveStatusFragment,
    source: StatusTab,
) {
    fragment.viewModel.getStatusesByPackage(source.resolvePackageName(fragment.mContext))
        .collect { updateList(fragment, it as List<StatusModel>) }
}
