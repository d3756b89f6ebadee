// Stand-in for FragmentActivity's host callbacks (package-private in androidx.fragment) as androidx/activity/f_2 case 1 reads them: the fragment manager.
package androidx.fragment.app;

public class z_2 {
    public FragmentManager A;
}
