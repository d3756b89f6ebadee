package app.pager;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages of a tab screen, each a fragment with its tab title, in the order they were added.
 */
public final class StatusPagerAdapter extends FragmentPagerAdapter {
    /**
     * fragments and titles stay index-aligned: addFragment appends to both, and getItem and
     * getPageTitle read the same position.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();

    public StatusPagerAdapter(FragmentManager fragmentManager) {
        // Only the page on screen is resumed; the other pages are held at STARTED.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public final void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /** A page the fragment manager still holds (the host's view made again) is shown instead of the new one, so it takes its place. */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // Later lookups by position then reach the fragment actually on screen.
        fragments.set(position, fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
