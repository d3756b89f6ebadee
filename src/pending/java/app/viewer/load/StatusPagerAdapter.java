package app.viewer.load;

import androidx.fragment.app.q0_2;
import androidx.lifecycle.w_2;
import androidx.viewpager2.adapter.d_2;

import java.util.ArrayList;

import payload.h0_2;

import save.status.download.status.videosaver.data.StatusModel;

public final class StatusPagerAdapter extends d_2 {
    public ArrayList items = new ArrayList();
    public int savedPosition;

    public StatusPagerAdapter(q0_2 fragmentManager, w_2 lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    /**
     * Uses the StatusModel's id. An index outside items throws from ArrayList.get.
     */
    @Override
    public final long b(int i) {
        return ((StatusModel) this.items.get(i)).getId();
    }

    public final StatusModel getItem(int i) {
        // Negative indices and indices above h0_2.i(items) give null rather than throwing.
        if (i == -1 || i < 0 || i > h0_2.i(this.items)) {
            return null;
        }
        return (StatusModel) this.items.get(i);
    }
}
