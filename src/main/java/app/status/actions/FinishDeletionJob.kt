package app.status.actions

import app.adapter.StatusGridAdapter

// Closing step of a delete on the Saved tab, run whether or not it failed: closes the dialog and
// leaves selection mode.
internal object FinishDeletionJob {

    fun run(fragment: SavedStatusesFragment, adapter: StatusGridAdapter) {
        // A failing dismiss is only logged, so the selection below is cleared either way.
        try {
            fragment.dialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        adapter.selectAll(false)
    }
}
