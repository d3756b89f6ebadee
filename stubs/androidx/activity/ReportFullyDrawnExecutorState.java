// Stand-in for ComponentActivity's report-fully-drawn executor (private in androidx.activity): only the pending runnable that androidx/activity/MergedRunnable case 1 runs.
package androidx.activity;

public final class ReportFullyDrawnExecutorState {
    public Runnable currentRunnable;
}
