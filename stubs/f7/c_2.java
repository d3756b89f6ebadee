// Stand-in for the installations client that androidx/activity/MergedRunnable case 13 runs: its class lock and the refresh step.
package f7;

public class c_2 {
    public static final Object m = new Object();
    public boolean refreshed;

    public void a(boolean forceRefresh) {
        this.refreshed = true;
    }
}
