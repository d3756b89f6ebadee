package app.livestatus

import app.adapter.StatusGridAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ToggleSelection(
    adapter: StatusGridAdapter,
    it: Int,
    fragment: LiveStatusFragment,
) {
    // Flips the flag in place, then submits the same instance so the view model sees the new
    // state.
    adapter[it].isSelected = !adapter[it].isSelected
    fragment.viewModel.submit(adapter[it])
    withContext(Dispatchers.getMain()) {
        // Visibility depends on the selection just changed, so it runs after the submit.
        playPauseVisibility(fragment)
    }
}
