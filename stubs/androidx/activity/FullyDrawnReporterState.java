// Stand-in for the private state of androidx.activity.FullyDrawnReporter that androidx/activity/MergedRunnable case 2 reads: lock, flags, reporter count, the report callback.
package androidx.activity;

public final class FullyDrawnReporterState {
    public final Object lock = new Object();
    public boolean reportPosted;
    public boolean reportedFullyDrawn;
    public int reporterCount;
    public kotlin.jvm.functions.Function0 reportFullyDrawn;

    /** Marks the activity as reported fully drawn. */
    public final void fullyDrawnReported() {
        // Unlike androidx, takes no lock and runs no report callbacks.
        this.reportedFullyDrawn = true;
    }
}
