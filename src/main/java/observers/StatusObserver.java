/*
 * The status folder is resolved once through FolderPaths when the observer is built. Every named,
 * non-hidden event is handed to the callback as a File under that folder, on the observer's
 * background thread.
 */
package observers;

import android.content.Context;
import android.os.FileObserver;

import java.io.File;

import save.status.download.status.videosaver.utils.FolderPaths;

import enums.WhatsAppType;
import kotlin.jvm.functions.Function1;

/**
 * Watches one messenger variant's status folder and hands each file that appears in it to the
 * callback.
 */
public final class StatusObserver extends FileObserver {
    public final Context context;
    public final WhatsAppType type;
    public final File folder;
    public final Function1<File, ?> callback;

    public StatusObserver(Context context, WhatsAppType type, Function1<File, ?> callback) {
        this(context, type, new File(FolderPaths.getFolderPath(type)), callback);
    }

    private StatusObserver(Context context, WhatsAppType type, File folder, Function1<File, ?> callback) {
        // CREATE reports a new entry as soon as it exists, and MOVED_TO reports one renamed into
        // the folder.
        super(folder.getPath(), CREATE | MOVED_TO);
        this.context = context;
        this.type = type;
        this.folder = folder;
        this.callback = callback;
    }

    @Override
    public void onEvent(int event, String path) {
        if (path == null || path.startsWith(".")) return;
        callback.invoke(new File(folder, path));
    }
}
