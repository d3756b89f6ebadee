/*
 * Extends ViewPager so that its own inflated child views become its pages, with a custom scroller
 * and a switch that turns off swiping. On inflation it wraps the children in a ChildPagerAdapter
 * and keeps all of them attached off screen. When swipeEnabled is false, both touch entry points
 * return false, so drags never turn pages.
 */
package save.status.download.status.videosaver.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Keep;
import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;

import pager.ChildPagerAdapter;
import pager.PagerScroller;

import java.lang.reflect.Field;

@Keep
public class SmartViewPager
        extends ViewPager {
    private boolean swipeEnabled;
    /**
     * Stored and returned for other code; this class never invokes it.
     */
    private Function1 pageTitleCallBack;

    public SmartViewPager(Context context) {
        this(context, null, 2, null);
    }

    /**
     * Bit 0x2 of mask drops the given attributeSet; the one-argument constructor passes 2, so it
     * ends up with null attributes.
     */
    public SmartViewPager(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 0x2) != 0 ? null : attributeSet);
    }

    public SmartViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // If the reflection fails, the stack trace is printed and the pager keeps its default
        // scroller.
        this.installPagerScroller();
        this.swipeEnabled = true;
    }

    public final void setPageTitleCallBack(Function1 pageTitleCallBack) {
        this.pageTitleCallBack = pageTitleCallBack;
    }

    public final Function1 getPageTitleCallBack() {
        return this.pageTitleCallBack;
    }

    // Replaces the pager's private scroller through reflection
    private final void installPagerScroller() {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set((Object)this, (Object)new PagerScroller(this.getContext()));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public final void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        int childCount = this.getChildCount();
        // A limit of childCount minus one keeps every page attached; for example, 4 children give
        // a limit of 3.
        this.setOffscreenPageLimit(childCount - 1);
        // The adapter receives this pager and the child count as it stands after inflation.
        this.setAdapter(new ChildPagerAdapter(childCount, this));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (this.swipeEnabled) {
            try {
                return super.onInterceptTouchEvent(motionEvent);
            }
            catch (Exception exception) {
                return false;
            }
        }
        // swipeEnabled is false here, so the gesture is not intercepted and the children keep
        // their touches.
        return this.swipeEnabled;
    }

    @Override
    @SuppressLint(value={"ClickableViewAccessibility"})
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (this.swipeEnabled) {
            return super.onTouchEvent(motionEvent);
        }
        // Returning false leaves the event unconsumed when swiping is off.
        return this.swipeEnabled;
    }
}
