/*
 * Holds the viewer layout's FrameLayout, four ImageViews, TextView and ViewPager2 as final fields,
 * each assigned once by the subclass constructor in parameter order.
 */
package app.databinding;

public abstract class ViewerBindingBase extends androidx.databinding.ViewDataBinding {

    public final android.widget.FrameLayout adContainer;
    public final android.widget.ImageView btnBack;
    public final android.widget.ImageView btnDownload;
    public final android.widget.ImageView btnRepost;
    public final android.widget.ImageView btnShare;
    public final android.widget.TextView titleText;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    public ViewerBindingBase(android.view.View view, android.widget.FrameLayout adContainer, android.widget.ImageView btnBack, android.widget.ImageView btnDownload, android.widget.ImageView btnRepost, android.widget.ImageView btnShare, android.widget.TextView titleText, androidx.viewpager2.widget.ViewPager2 viewPager) {
        // Passes no binding component and zero observed fields, so the runtime watches nothing for
        // this layout.
        super(null, view, 0);
            this.adContainer = adContainer;
            this.btnBack = btnBack;
            this.btnDownload = btnDownload;
            this.btnRepost = btnRepost;
            this.btnShare = btnShare;
            this.titleText = titleText;
            this.viewPager = viewPager;

    }

}
