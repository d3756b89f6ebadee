package app.deleted;

import android.view.View;
import android.widget.ImageView;

import l0.x1_2;

import save.status.download.status.videosaver.R;

/**
 * Holder for a deleted image row with its thumbnail and selection mark.
 */
public final class ImageViewHolder extends x1_2 {

    public final MediaListAdapter adapter;
    /**
     * Shares the value 0 with the audio and video holders, so it cannot tell them apart.
     */
    public static final int VIEW_TYPE = 0;
    public final ImageView deletedImage;
    public final ImageView selectedImage;

    public ImageViewHolder(MediaListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        deletedImage = itemView.findViewById(R.id.deleted_img);
        selectedImage = itemView.findViewById(R.id.selected_img);
    }
}
