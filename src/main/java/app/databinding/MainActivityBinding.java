/*
 * Is an abstract base for the main screen's binding. A concrete subclass passes the views in
 * through the constructor, which stores each one in a final field. The subclass also supplies the
 * rebind methods that ViewDataBinding declares abstract.
 */
package app.databinding;

/**
 * Holds the main screen views (activity_main); each field is final and set once.
 */
public abstract class MainActivityBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageView btnBack;
    public final android.widget.CheckBox cbMain;
    public final android.widget.ImageView downloadImg;
    public final android.widget.FrameLayout fragmentContainer;
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;
    public final android.widget.TextView perText;
    public final android.widget.Button permissionBtn;
    public final android.widget.ImageView proIcon;
    public final android.widget.ImageView repost;
    public final android.widget.ImageView shareSelected;
    public final android.widget.ImageView sideMenu;
    public final android.widget.ImageView statusType;
    /**
     * SmartTabLayout and SmartViewPager are the app's own widget classes, so stlMain and viewPager
     * take those types rather than platform ones.
     */
    public final save.status.download.status.videosaver.widgets.smarttablayout.SmartTabLayout stlMain;
    public final android.widget.TextView titleText;
    public final androidx.constraintlayout.widget.ConstraintLayout toolbarLayout;
    public final save.status.download.status.videosaver.widgets.SmartViewPager viewPager;

    /**
     * Views are taken by position: seven parameters are ImageViews, two are ConstraintLayouts and
     * two are TextViews. A caller that swaps two of the same type still compiles but fills the
     * wrong fields.
     */
    public MainActivityBinding(android.view.View view, android.widget.ImageView btnBack, android.widget.CheckBox cbMain, android.widget.ImageView downloadImg, android.widget.FrameLayout fragmentContainer, androidx.constraintlayout.widget.ConstraintLayout mainLayout, android.widget.TextView perText, android.widget.Button permissionBtn, android.widget.ImageView proIcon, android.widget.ImageView repost, android.widget.ImageView shareSelected, android.widget.ImageView sideMenu, android.widget.ImageView statusType, save.status.download.status.videosaver.widgets.smarttablayout.SmartTabLayout stlMain, android.widget.TextView titleText, androidx.constraintlayout.widget.ConstraintLayout toolbarLayout, save.status.download.status.videosaver.widgets.SmartViewPager viewPager) {
        // Passes no binding component, this root view and zero observed local fields.
        super(null, view, 0);
        this.btnBack = btnBack;
        this.cbMain = cbMain;
        this.downloadImg = downloadImg;
        this.fragmentContainer = fragmentContainer;
        this.mainLayout = mainLayout;
        this.perText = perText;
        this.permissionBtn = permissionBtn;
        this.proIcon = proIcon;
        this.repost = repost;
        this.shareSelected = shareSelected;
        this.sideMenu = sideMenu;
        this.statusType = statusType;
        this.stlMain = stlMain;
        this.titleText = titleText;
        this.toolbarLayout = toolbarLayout;
        this.viewPager = viewPager;
    }

}
