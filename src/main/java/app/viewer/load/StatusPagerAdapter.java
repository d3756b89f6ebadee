package app.viewer.load;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import save.status.download.status.videosaver.data.StatusModel;

public final class StatusPagerAdapter extends FragmentStateAdapter {
    public ArrayList items = new ArrayList();
    public int savedPosition;

    public StatusPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Uses the StatusModel's id. An index outside items throws from ArrayList.get.
     */
    @Override
    public final long getItemId(int position) {
        return ((StatusModel) this.items.get(position)).getId();
    }

    public final StatusModel getItem(int position) {
        // Negative indices and indices above the last index give null rather than throwing.
        if (position == -1 || position < 0 || position > CollectionsKt.getLastIndex(this.items)) {
            return null;
        }
        return (StatusModel) this.items.get(position);
    }

    /**
     * One page per status: its image or video, full screen.
     */
    @Override
    public final Fragment createFragment(int position) {
        StatusPageFragment fragment = new StatusPageFragment();
        fragment.setStatus((StatusModel) this.items.get(position));
        return fragment;
    }

    /**
     * Item ids are status ids, so a page is kept only while its status is still in the list.
     */
    @Override
    public final boolean containsItem(long itemId) {
        for (Object item : this.items) {
            if (((StatusModel) item).getId() == itemId) {
                return true;
            }
        }
        return false;
    }

    public final void setItems(ArrayList list, int position) {
        this.items = list;
        this.savedPosition = position;
    }

    /**
     * Redraws the page at the position, for example after its status was saved.
     */
    public final void show(int position) {
        notifyItemChanged(position);
    }
}
