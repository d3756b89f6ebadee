package app.status.actions

// Follows ONLY the GBWhatsApp rows.
internal object GbWhatsAppStatusJob {

    suspend fun run(repository: StatusRepository) {
        // Suspends while collecting; this package filter is paired with callback index 2.
        StatusRepository.adapterOf(repository)
            .fromPackage("com.gbwhatsapp")
            .collect(DeletedFragmentCallback(repository, 2))
    }
}
