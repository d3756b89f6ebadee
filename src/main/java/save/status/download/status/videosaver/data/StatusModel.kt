/*
 * Holds one status media item, either an image or not, together with its source package, location
 * and download and selection flags.
 */
package save.status.download.status.videosaver.data

import android.net.Uri
import androidx.annotation.Keep

/**
 * areItemsTheSame matches by id alone, while areContentsTheSame compares every field except
 * isSelected, so toggling selection alone never counts as a content change.
 */
@Keep
data class StatusModel(
    var id: Int = 0,
    var name: String,
    var path: String? = null,
    var uri: Uri? = null,
    var packageName: String,
    var dateCreated: Long,
    var isSelected: Boolean = false,
    var isDownloaded: Boolean = false,
    var isImage: Boolean
) {
    // Compare status items by content
    fun areContentsTheSame(newItem: StatusModel): Boolean =
        id == newItem.id &&
                name == newItem.name &&
                path == newItem.path &&
                uri == newItem.uri &&
                packageName == newItem.packageName &&
                dateCreated == newItem.dateCreated &&
                isDownloaded == newItem.isDownloaded &&
                isImage == newItem.isImage

    // Compare status items by id
    fun areItemsTheSame(newItem: StatusModel): Boolean =
        id == newItem.id
}
