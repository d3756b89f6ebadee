/*
 * Holds the messages tab's FrameLayout, tab strip and pager as final fields, each set once by the
 * subclass constructor from mapped views.
 */
package app.databinding;

public abstract class MessagesTabBindingBase extends androidx.databinding.ViewDataBinding {

    public final android.widget.FrameLayout adContainer;
    public final save.status.download.status.videosaver.widgets.smarttablayout.SmartTabLayout tabLayout;
    public final save.status.download.status.videosaver.widgets.SmartViewPager viewPager;

    public MessagesTabBindingBase(android.view.View view, android.widget.FrameLayout adContainer, save.status.download.status.videosaver.widgets.smarttablayout.SmartTabLayout tabLayout, save.status.download.status.videosaver.widgets.SmartViewPager viewPager) {
        // Null binding component and zero observed fields, so the runtime tracks nothing for this
        // layout.
        super(null, view, 0);
            this.adContainer = adContainer;
            this.tabLayout = tabLayout;
            this.viewPager = viewPager;

    }

}
