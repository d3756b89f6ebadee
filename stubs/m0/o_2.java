// Stand-in for Room's ObservedTableTracker that androidx/activity/MergedRunnable case 4 resets: per-table flags and the needs-sync flag.
package m0;

public final class o_2 {
    public final Object a;
    public boolean b;

    public o_2(int tableCount) {
        this.a = new boolean[tableCount];
    }
}
