/*
 * Resolves both image views once in the constructor, so binding a recycled row needs no further
 * findViewById calls. The owning adapter is kept alongside them.
 */
package app.deleted;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import save.status.download.status.videosaver.R;

/**
 * Holder for a deleted video row with its thumbnail and selection mark.
 */
public final class VideoViewHolder extends RecyclerView.ViewHolder {

    public final MediaAdapter adapter;
    public final ImageView deletedIcon;
    public final ImageView selectedIcon;

    public VideoViewHolder(MediaAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        deletedIcon = itemView.findViewById(R.id.deleted_video);
        selectedIcon = itemView.findViewById(R.id.selected_video);
    }
}
