/*
 * Streams one package's saved statuses into the fragment through a collector tagged 1.
 */
package app.status.actions

// Follows ONLY the WhatsApp rows.
internal object WhatsAppStatusJob {

    suspend fun run(fragment: SavedStatusesFragment) {
        SavedStatusesFragment.getViewModel(fragment)
            .getDownloadedStatusesByPackage("com.whatsapp")
            .collect(SavedStatusesCollector(fragment, 1))
    }
}
