package pager;

import android.content.Context;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

/**
 * Scroller that pages at one fixed, slower pace whatever duration the pager asks for.
 */
public final class PagerScroller extends Scroller {
    /**
     * Every page change takes 400 ms, whether swiped or set from code.
     */
    private static final int DURATION = 400;

    public PagerScroller(Context context) {
        super(context, new DecelerateInterpolator());
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, DURATION);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // This form would otherwise use Scroller's default duration, so it is routed to DURATION
        // too.
        super.startScroll(startX, startY, dx, dy, DURATION);
    }
}
