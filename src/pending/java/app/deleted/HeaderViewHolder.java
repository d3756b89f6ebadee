package app.deleted;

import android.view.View;
import android.widget.TextView;

import l0.x1_2;

import save.status.download.status.videosaver.R;

/**
 * Holds the title view for a section header row.
 */
public final class HeaderViewHolder extends x1_2 {

    public final MediaListAdapter adapter;
    public final TextView headerTitle;

    public HeaderViewHolder(MediaListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        headerTitle = itemView.findViewById(R.id.tv_header_title);
    }
}
