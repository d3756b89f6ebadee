package pager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Pager adapter whose pages are the views declared inside the pager in the layout.
 */
public final class ChildPagerAdapter extends PagerAdapter {
    private final int count;
    private final ViewPager pager;

    public ChildPagerAdapter(int count, ViewPager pager) {
        this.count = count;
        this.pager = pager;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page is the pager's child at the same index, so count must not exceed the child
        // count, or null comes back.
        return pager.getChildAt(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The child views belong to the layout and stay in place.
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is the view itself, so identity decides the match.
        return view == object;
    }
}
