// Stand-in for the WorkManager work item that androidx/activity/MergedRunnable case 5 schedules: only its task executor.
package v2;

public final class l_2 {
    public final w2.l_2 d;

    public l_2(w2.l_2 executor) {
        this.d = executor;
    }
}
