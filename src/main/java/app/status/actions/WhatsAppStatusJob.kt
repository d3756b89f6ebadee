package app.status.actions

// Follows ONLY the WhatsApp rows.
internal object WhatsAppStatusJob {

    suspend fun run(repository: SavedStatusesFragment) {
        // Suspends while collecting; this package filter is paired with callback index 1.
        SavedStatusesFragment.getViewModel(repository)
            .getDownloadedStatusesByPackage("com.whatsapp")
            .collect(DeletedFragmentCallback(repository, 1))
    }
}
