/*
 * Tab-change handler for the main activity's view pager. When a page is selected, it first
 * preloads a native ad for the tab being left, read from a shared IntRef. It then stores the new
 * position there and refreshes the activity's permission views. Finally it sends FALSE to the
 * select-all callback matching the new page's fragment type. Scroll and scroll-state events are
 * ignored.
 */
package app.main;

import ads.NativeAdCallback;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import callbacks.Transformer;

import save.status.download.status.videosaver.utils.AppUtils;
import save.status.download.status.videosaver.utils.MediaUtilsKt;

import app.messagestab.MessagesFragment;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import kotlin.jvm.internal.Ref;

import save.status.download.status.videosaver.MyApplication;
import save.status.download.status.videosaver.R;
import save.status.download.status.videosaver.ui.main.MainActivity;
import save.status.download.status.videosaver.utils.adsManager.ADUnitPlacements;

import app.ui.status.StatusFragment;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    /**
     * This is a mutable holder for the last selected page. It persists across calls and is updated
     * on every selection.
     */
    public final Ref.IntRef previousPosition;
    public final MainActivity activity;

    public PageChangeListener(Ref.IntRef previousPosition, MainActivity activity) {
        this.previousPosition = previousPosition;
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
        Ref.IntRef previousPosition = this.previousPosition;
        // This stays null when the application object is not a MyApplication, and then no ad is
        // requested.
        MyApplication myApplication = null;

        MainActivity mainActivity = this.activity;
        // previousPosition still holds the page being left and must be read before it is overwritten
        // below. Positions other than 0 to 2 load no ad.
        int leftPosition = previousPosition.element;

        // Preload the native ad for the tab that is being left.
        switch (leftPosition) {
            case 0:
                if (mainActivity.getApplication() instanceof MyApplication) {
                    myApplication = (MyApplication) mainActivity.getApplication();
                }

                if (myApplication != null) {
                    // Each tab maps to its own placement. Tab 0 uses the status placement and tab
                    // 1 the message placement, both with the half-media layout. Tab 2 uses the
                    // direct placement with the direct native layout.
                    MediaUtilsKt.loadNativeAd(myApplication, null, R.layout.ad_unified_half_media_side_button,
                        ADUnitPlacements.STATUS_FRAGMENT_NATIVE_AD, null, new NativeAdCallback(myApplication, 2));
                }
                break;

            case 1:
                if (mainActivity.getApplication() instanceof MyApplication) {
                    myApplication = (MyApplication) mainActivity.getApplication();
                }

                if (myApplication != null) {
                    // Here leftPosition is 1, so the callback receives 1, while cases 0 and 2 pass 2 and 0.
                    MediaUtilsKt.loadNativeAd(myApplication, null, R.layout.ad_unified_half_media_side_button,
                        ADUnitPlacements.MESSAGE_FRAGMENT_NATIVE_AD, null, new NativeAdCallback(myApplication, leftPosition));
                }
                break;

            case 2:
                if (mainActivity.getApplication() instanceof MyApplication) {
                    myApplication = (MyApplication) mainActivity.getApplication();
                }

                if (myApplication != null) {
                    MediaUtilsKt.loadNativeAd(myApplication, null, R.layout.ad_unified_native_direct,
                        ADUnitPlacements.DIRECT_FRAGMENT_NATIVE_AD, null, new NativeAdCallback(myApplication, 0));
                }
                break;
        }

        // The position is stored only after the ad switch, so the next selection sees this page as
        // the one being left.
        previousPosition.element = position;

        mainActivity.updatePermissionViews();

        FragmentPagerItemAdapter adapter = mainActivity.pagerAdapter;

        // When pagerAdapter is null, the select-all reset is skipped entirely.
        if (adapter != null) {
            Fragment fragment = adapter.getPage(position);

            if (fragment instanceof StatusFragment) {
                Transformer transformer = AppUtils.statusSelectAllCallback;
                // Only status and messages pages are reset. Pages of other types, and callbacks
                // that are not registered, receive nothing.
                if (transformer != null) transformer.transform(Boolean.FALSE);
            } else if (fragment instanceof MessagesFragment) {
                Transformer transformer = AppUtils.messagesSelectAllCallback;
                if (transformer != null) transformer.transform(Boolean.FALSE);
            }
        }
    }
}
