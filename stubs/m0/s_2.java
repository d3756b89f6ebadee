// Stand-in for Room's InvalidationTracker state that androidx/activity/MergedRunnable case 4 resets: the refresh flag and the observed-table tracker.
package m0;

public final class s_2 {
    public boolean f;
    public final o_2 h = new o_2(0);
}
