/*
 * Streams one package's saved statuses into the fragment through a collector tagged 3.
 */
package app.status.actions

// Follows ONLY the WhatsApp Business rows.
internal object W4bStatusJob {

    suspend fun run(fragment: SavedStatusesFragment) {
        SavedStatusesFragment.getViewModel(fragment)
            .getDownloadedStatusesByPackage("com.whatsapp.w4b")
            .collect(SavedStatusesCollector(fragment, 3))
    }
}
