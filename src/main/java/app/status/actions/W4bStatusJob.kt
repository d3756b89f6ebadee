package app.status.actions

// Follows ONLY the WhatsApp Business rows.
internal object W4bStatusJob {

    suspend fun run(repository: SavedStatusesFragment) {
        // Suspends while collecting; this package filter is paired with callback index 3.
        SavedStatusesFragment.getViewModel(repository)
            .getDownloadedStatusesByPackage("com.whatsapp.w4b")
            .collect(DeletedFragmentCallback(repository, 3))
    }
}
