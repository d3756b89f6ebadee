package app.status.actions

import app.adapter.StatusGridAdapter

// Main-thread step of clearing the Saved tab's selection: the grid shows nothing selected.
internal object GridDeselectAllJob {

    fun run(adapter: StatusGridAdapter) {
        // Same call as FinishDeletionJob's last step, without closing the dialog.
        adapter.selectAll(false)
    }
}
