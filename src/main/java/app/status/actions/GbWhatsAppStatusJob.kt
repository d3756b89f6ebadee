package app.status.actions

// Follows ONLY the GBWhatsApp rows.
internal object GbWhatsAppStatusJob {

    suspend fun run(repository: PreviewPager) {
        // Suspends while collecting; this package filter is paired with callback index 2.
        PreviewPager.getViewModel(repository)
            .getDownloadedStatusesByPackage("com.gbwhatsapp")
            .collect(DeletedFragmentCallback(repository, 2))
    }
}
