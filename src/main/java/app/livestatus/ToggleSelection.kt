/*
 * Flips the selection flag of the adapter item at the given position, saves that same item object,
 * then updates the badge on the main thread.
 */
package app.livestatus

import app.adapter.StatusGridAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun toggleSelection(
    adapter: StatusGridAdapter,
    position: Int,
    fragment: LiveStatusFragment,
) {
    adapter.getItem(position).isSelected = !adapter.getItem(position).isSelected
    fragment.viewModel.saveStatus(adapter.getItem(position))
    withContext(Dispatchers.Main, UpdateBadgeContinuation(fragment, null) as suspend CoroutineScope.() -> Unit)
}
