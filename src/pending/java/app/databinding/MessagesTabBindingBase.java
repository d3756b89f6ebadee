package app.databinding;

/**
 * Holds the tab layout views; each field is final and set once.
 */
public abstract class MessagesTabBindingBase extends androidx.databinding.e_2 {

    public final android.widget.FrameLayout adContainer;
    public final save.status.download.status.videosaver.widgets.smarttablayout.SmartTabLayout tabLayout;
    public final save.status.download.status.videosaver.widgets.SmartViewPager viewPager;

    public MessagesTabBindingBase(android.view.View view, android.widget.FrameLayout adContainer, save.status.download.status.videosaver.widgets.smarttablayout.SmartTabLayout tabLayout, save.status.download.status.videosaver.widgets.SmartViewPager viewPager) {
        // No observable fields, so the count passed up is zero.
        super(0, view, null);
            this.adContainer = adContainer;
            this.tabLayout = tabLayout;
            this.viewPager = viewPager;

    }

}
