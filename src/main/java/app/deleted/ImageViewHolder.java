/*
 * Holds the two image views of a deleted-image row in the MediaAdapter list, the picture and its
 * selection mark, both looked up once when the holder is created.
 */
package app.deleted;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import save.status.download.status.videosaver.R;

public final class ImageViewHolder extends RecyclerView.ViewHolder {

    public final MediaAdapter adapter;
    public final ImageView deletedImage;
    public final ImageView selectedImage;

    public ImageViewHolder(MediaAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        deletedImage = itemView.findViewById(R.id.deleted_img);
        selectedImage = itemView.findViewById(R.id.selected_img);
    }
}
