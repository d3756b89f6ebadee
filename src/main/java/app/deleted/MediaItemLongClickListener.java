/*
 * Long-click handler that forwards a row's item and position to the adapter's onItemLongClick
 * callback. It returns the callback's answer to Android, which decides whether the long press is
 * consumed.
 */
package app.deleted;

import android.view.View;

import save.status.download.status.videosaver.data.MediaItem;

public final class MediaItemLongClickListener implements View.OnLongClickListener {

    /**
     * Uses the same mapping as the click listener: 0 to 5, 1 to 3, 2 to 7, anything else to 4.
     */
    public final int type;
    public final MediaAdapter adapter;
    public final MediaItem mediaItem;
    public final int position;

    public MediaItemLongClickListener(MediaAdapter adapter, MediaItem mediaItem, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.mediaItem = mediaItem;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        switch (type) {
            case 0: {
                // The callback result is cast to boolean. True consumes the long press, so Android
                // does not follow it with a click.
                return (boolean) adapter.onItemLongClick.invoke(mediaItem, position, 5);
            }
            case 1: {
                return (boolean) adapter.onItemLongClick.invoke(mediaItem, position, 3);
            }
            case 2: {
                return (boolean) adapter.onItemLongClick.invoke(mediaItem, position, 7);
            }
            default: {
                return (boolean) adapter.onItemLongClick.invoke(mediaItem, position, 4);
            }
        }
    }
}
