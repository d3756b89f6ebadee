// Stand-in for a library screen that holds a ViewPager2: declares only the field the app's copy of AppCallbackAdapter reads.
package pager;

public class PagerScreen {
    public androidx.viewpager2.widget.ViewPager2 viewPager;
}
