/*
 * Holds the title text view of a section header row in the MediaAdapter list, looked up once from
 * the row layout, plus a reference back to the adapter.
 */
package app.deleted;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import save.status.download.status.videosaver.R;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {

    public final MediaAdapter adapter;
    public final TextView headerTitle;

    public HeaderViewHolder(MediaAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        headerTitle = itemView.findViewById(R.id.tv_header_title);
    }
}
