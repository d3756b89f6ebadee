package app.status.actions

// Main-thread step after a selection change on the Saved tab: redraws the grid and the toolbar.
internal object RefreshSelectionJob {

    fun run(fragment: SavedStatusesFragment) {
        // Before onViewCreated the adapter is null and the redraw is skipped; the badge still
        // updates.
        fragment.statusAdapter?.notifyDataSetChanged()
        fragment.updateBadge()
    }
}
