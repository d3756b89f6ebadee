// Stand-in for the private state of androidx.activity.FullyDrawnReporter that androidx/activity/MergedRunnable case 2 reads: lock, flags, reporter count, the report callback.
package androidx.activity;

public final class o_2 {
    public final Object f = new Object();
    public boolean a;
    public boolean b;
    public int c;
    public kotlin.jvm.functions.Function0 e;

    /** Marks the activity as reported fully drawn. */
    public final void a() {
        this.b = true;
    }
}
