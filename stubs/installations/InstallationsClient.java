// Stand-in for the installations client that androidx/activity/MergedRunnable case 13 runs: its class lock and the refresh step.
package installations;

public class InstallationsClient {
    public static final Object LOCK = new Object();
    public boolean refreshed;

    public void refresh(boolean forceRefresh) {
        this.refreshed = true;
    }
}
