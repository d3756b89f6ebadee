package app.status.actions

// Follows ONLY the WhatsApp rows.
internal object WhatsAppStatusJob {

    suspend fun run(repository: StatusRepository) {
        // Suspends while collecting; this package filter is paired with callback index 1.
        StatusRepository.adapterOf(repository)
            .fromPackage("com.whatsapp")
            .collect(DeletedFragmentCallback(repository, 1))
    }
}
