package app.deleted;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import save.status.download.status.videosaver.R;

/**
 * Holder for a deleted image row with its thumbnail and selection mark.
 */
public final class ImageViewHolder extends RecyclerView.ViewHolder {

    public final MediaAdapter adapter;
    /**
     * Shares the value 0 with the audio and video holders, so it cannot tell them apart.
     */
    public static final int VIEW_TYPE = 0;
    public final ImageView deletedImage;
    public final ImageView selectedImage;

    public ImageViewHolder(MediaAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        deletedImage = itemView.findViewById(R.id.deleted_img);
        selectedImage = itemView.findViewById(R.id.selected_img);
    }
}
