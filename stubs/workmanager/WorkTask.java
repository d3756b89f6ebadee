// Stand-in for the WorkManager task that androidx/activity/MergedRunnable case 5 builds around a work item; it holds the kind and the target.
package workmanager;

public final class WorkTask implements Runnable {
    public final int kind;
    public final Object target;

    public WorkTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
