package app.status.actions

// Follows the whole status table.
internal object ObserveStatusesJob {

    suspend fun run(repository: StatusRepository) {
        // Suspends for as long as the flow emits; the callback gets index 0.
        StatusRepository.adapterOf(repository)
            .statuses.collect(DeletedFragmentCallback(repository, 0))
    }
}
