// Stand-in for Room's InvalidationTracker state that androidx/activity/MergedRunnable case 4 resets: the refresh flag and the observed-table tracker.
package roomtracker;

public final class InvalidationTrackerState {
    public boolean refreshPending;
    public final ObservedTableTracker observedTableTracker = new ObservedTableTracker(0);
}
