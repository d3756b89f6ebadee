package app.deleted

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import save.status.download.status.videosaver.data.MediaItem
import java.io.File
import java.util.Date

// Reads the recovered files (already in display order) into the fragment's items, each with its
// day and its kind (3 image, 4 video, 5 PDF, 7 audio, as the list's row types), then shows them
// on the main thread; lastDate keeps the day of the last file read.
internal class DeletedFilesLoader(
    private val files: Array<File>,
    private val lastDate: Array<String>,
    private val fragment: DeletedMessagesFragment,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs on the caller's dispatcher; only the final refresh moves to Main.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        for (file in files) {
            // Directories and other non-files add no item.
            if (!file.isFile) continue
            val name = file.name
            // A name with no dot gives an empty extension and falls to 0. Matching is
            // case-sensitive, so "JPG" is 0 too.
            val type = when (name.substringAfterLast('.', "")) {
                "jpg", "webp" -> 3
                "mp4", "gif" -> 4
                "pdf" -> 5
                "mp3", "opus" -> 7
                else -> 0
            }
            val item = MediaItem(file.path, name, type)
            // Each file overwrites slot 0. An empty array leaves it unchanged.
            lastDate[0] = fragment.dateFormat.format(Date(file.lastModified()))
            item.date = lastDate[0]
            fragment.items.add(item)
        }
        // Runs once after the loop, even when no item was added.
        withContext(Dispatchers.Main, RefreshListCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit)
    }
}
