package app.status.actions

import app.adapter.StatusGridAdapter

// Main-thread step of selecting all on the Saved tab: the grid shows every status selected.
internal object GridSelectAllJob {

    fun run(adapter: StatusGridAdapter) {
        // Counterpart of GridDeselectAllJob: every item the adapter holds is marked.
        adapter.selectAll(true)
    }
}
