package app.status.actions

// Follows ONLY the GBWhatsApp rows.
internal object GbWhatsAppStatusJob {

    suspend fun run(repository: SavedStatusesFragment) {
        // Suspends while collecting; this package filter is paired with callback index 2.
        SavedStatusesFragment.getViewModel(repository)
            .getDownloadedStatusesByPackage("com.gbwhatsapp")
            .collect(DeletedFragmentCallback(repository, 2))
    }
}
