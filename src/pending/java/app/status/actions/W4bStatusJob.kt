package app.status.actions

// Follows ONLY the WhatsApp Business rows.
internal object W4bStatusJob {

    suspend fun run(repository: StatusRepository) {
        // Suspends while collecting; this package filter is paired with callback index 3.
        StatusRepository.adapterOf(repository)
            .fromPackage("com.whatsapp.w4b")
            .collect(DeletedFragmentCallback(repository, 3))
    }
}
