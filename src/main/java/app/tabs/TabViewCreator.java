/*
 * Supplies SmartTabLayout with one tab view per page: createTabView inflates the text-tab layout
 * and fills it with the adapter's title for that position, so tab labels follow whatever
 * getPageTitle returns.
 */
package app.tabs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import save.status.download.status.videosaver.R;

/**
 * Tab view of a tab screen (kind 20: messages, 21: statuses): the page title in custom_tab_text.
 */
public final class TabViewCreator implements SmartTabLayout.TabProvider {
    public final Object source;
    public final int kind;
    public final Object host;

    public TabViewCreator(Object source, int kind, Object host) {
        this.source = source;
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
        // Inflated with the container for its layout params but not attached; the tab layout adds
        // the returned view itself.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.custom_tab_text, container, false);
        ((TextView) view.findViewById(R.id.tab_text)).setText(adapter.getPageTitle(position));
        return view;
    }
}
