package app.deleted;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import save.status.download.status.videosaver.R;

/**
 * Holder for a deleted video row; its VIEW_TYPE is 0 like the image and audio holders.
 */
public final class VideoViewHolder extends RecyclerView.ViewHolder {

    public final MediaAdapter adapter;
    public static final int VIEW_TYPE = 0;
    public final ImageView deletedIcon;
    public final ImageView selectedIcon;

    public VideoViewHolder(MediaAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        deletedIcon = itemView.findViewById(R.id.deleted_video);
        selectedIcon = itemView.findViewById(R.id.selected_video);
    }
}
