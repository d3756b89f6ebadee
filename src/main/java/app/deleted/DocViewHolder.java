/*
 * Holds the view references for a document row in the MediaAdapter list: selection mark, title,
 * time and size text, each looked up once from the row layout.
 */
package app.deleted;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import save.status.download.status.videosaver.R;

public final class DocViewHolder extends RecyclerView.ViewHolder {

    /**
     * Reference back to the adapter that owns this row, set once in the constructor.
     */
    public final MediaAdapter adapter;
    public final ImageView selectedImage;
    public final TextView titleText;
    public final TextView timeText;
    public final TextView sizeText;

    public DocViewHolder(MediaAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ImageView docIcon = itemView.findViewById(R.id.card_img);
        selectedImage = itemView.findViewById(R.id.selected_doc);
        titleText = itemView.findViewById(R.id.title_pdf);
        timeText = itemView.findViewById(R.id.time_message);
        sizeText = itemView.findViewById(R.id.size);
    }
}
