/*
 * Each qualifying event in the watched folder becomes a byte copy in the app's media directory,
 * followed by a call to MediaCallback.onSaved, so the copy outlives the messenger's own file. The
 * folder is resolved once at construction, and events arrive on the observer's background thread,
 * so the copying runs off the main thread.
 */
package observers;

import android.content.Context;
import android.os.Environment;
import android.os.FileObserver;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import enums.MediaType;
import helpers.MediaCallback;

/**
 * Watches one messenger media folder and keeps a copy of every file written or moved into it under
 * getExternalMediaDirs()[0]/"Deleted Messages", the folder the deleted-media page lists.
 */
public final class MediaCopyObserver extends FileObserver {
    public final Context context;
    public final MediaType mediaType;
    public final MediaCallback callback;
    public final File folder;

    public MediaCopyObserver(Context context, MediaType mediaType, MediaCallback callback) {
        this(context, mediaType, callback, mediaFolder(mediaType));
    }

    private MediaCopyObserver(Context context, MediaType mediaType, MediaCallback callback, File folder) {
        // CLOSE_WRITE fires after the writer closes the file, so the copy sees the finished
        // content; MOVED_TO covers files renamed into the folder.
        super(folder.getPath(), CLOSE_WRITE | MOVED_TO);
        this.context = context;
        this.mediaType = mediaType;
        this.callback = callback;
        this.folder = folder;
    }

    /** The folder under Android/media (Android 10 and later) if it exists, else the old root one. */
    static File mediaFolder(MediaType mediaType) {
        File root = Environment.getExternalStorageDirectory();
        File scoped = new File(root, "Android/media/com.whatsapp/WhatsApp/Media/" + mediaType.folderName);
        return scoped.exists() ? scoped : new File(root, "WhatsApp/Media/" + mediaType.folderName);
    }

    @Override
    public void onEvent(int event, String path) {
        // Null when the event carries no name; dot-names are hidden or temporary files.
        if (path == null || path.startsWith(".")) {
            return;
        }
        File source = new File(folder, path);
        if (!source.isFile()) {
            return;
        }
        File[] mediaDirs = context.getExternalMediaDirs();
        // Entries are null while that storage is unavailable.
        if (mediaDirs.length == 0 || mediaDirs[0] == null) {
            return;
        }
        // Copies keep the source name, so a later file with the same name overwrites the earlier
        // copy.
        File target = new File(new File(mediaDirs[0], "Deleted Messages"), source.getName());
        target.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // A failed copy skips onSaved.
            return;
        }
        callback.onSaved(target);
    }
}
