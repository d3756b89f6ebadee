/*
 * Click handler for one list row. It forwards the row's item and position to the adapter's
 * onItemClick callback with a code chosen by the row kind.
 */
package app.deleted;

import android.view.View;

import save.status.download.status.videosaver.data.MediaItem;

public final class MediaItemClickListener implements View.OnClickListener {

    /**
     * Maps the row kind to the code passed on: 0 gives 5, 1 gives 3, 2 gives 7, and any other
     * value gives 4.
     */
    public final int type;
    public final MediaAdapter adapter;
    public final MediaItem mediaItem;
    /**
     * The position is captured when the listener is made, not read again at click time.
     */
    public final int position;

    public MediaItemClickListener(MediaAdapter adapter, MediaItem mediaItem, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.mediaItem = mediaItem;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: {
                adapter.onItemClick.invoke(mediaItem, position, 5);
                return;
            }
            case 1: {
                adapter.onItemClick.invoke(mediaItem, position, 3);
                return;
            }
            case 2: {
                adapter.onItemClick.invoke(mediaItem, position, 7);
                return;
            }
            default: {
                adapter.onItemClick.invoke(mediaItem, position, 4);
                return;
            }
        }
    }
}
