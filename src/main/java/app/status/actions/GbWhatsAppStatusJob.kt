/*
 * Streams one package's saved statuses into the fragment through a collector tagged 2.
 */
package app.status.actions

// Follows ONLY the GBWhatsApp rows.
internal object GbWhatsAppStatusJob {

    suspend fun run(fragment: SavedStatusesFragment) {
        SavedStatusesFragment.getViewModel(fragment)
            .getDownloadedStatusesByPackage("com.gbwhatsapp")
            .collect(SavedStatusesCollector(fragment, 2))
    }
}
