/*
 * Streams every saved status, unfiltered, into the fragment through a collector tagged 0.
 */
package app.status.actions

// Follows the whole status table.
internal object ObserveStatusesJob {

    suspend fun run(fragment: SavedStatusesFragment) {
        SavedStatusesFragment.getViewModel(fragment)
            .downloadedStatuses.collect(SavedStatusesCollector(fragment, 0))
    }
}
