package app.status.actions

// Follows the whole status table.
internal object ObserveStatusesJob {

    suspend fun run(repository: SavedStatusesFragment) {
        // Suspends for as long as the flow emits; the callback gets index 0.
        SavedStatusesFragment.getViewModel(repository)
            .downloadedStatuses.collect(DeletedFragmentCallback(repository, 0))
    }
}
