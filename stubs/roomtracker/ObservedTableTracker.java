// Stand-in for Room's ObservedTableTracker that androidx/activity/MergedRunnable case 4 resets: per-table flags and the needs-sync flag.
package roomtracker;

public final class ObservedTableTracker {
    public final Object tableFlags;
    public boolean needsSync;

    public ObservedTableTracker(int tableCount) {
        this.tableFlags = new boolean[tableCount];
    }
}
