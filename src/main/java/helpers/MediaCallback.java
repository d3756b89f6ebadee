package helpers;

import android.app.Service;
import android.util.Log;

import java.io.File;

/** Told by a MediaCopyObserver each time it has kept a copy of a new media file; kind is the media type's index. */
public final class MediaCallback {
    public final Service service;
    public final int kind;

    public MediaCallback(Service service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    /**
     * Called on the FileObserver's event thread, after the copy has been fully written.
     */
    public void onSaved(File copy) {
        Log.d("MediaCallback", kind + " saved " + copy);
    }
}
