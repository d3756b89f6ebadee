package app.status.actions

// Follows ONLY the WhatsApp Business rows.
internal object W4bStatusJob {

    suspend fun run(repository: PreviewPager) {
        // Suspends while collecting; this package filter is paired with callback index 3.
        PreviewPager.getViewModel(repository)
            .getDownloadedStatusesByPackage("com.whatsapp.w4b")
            .collect(DeletedFragmentCallback(repository, 3))
    }
}
