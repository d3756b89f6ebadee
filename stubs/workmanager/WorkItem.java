// Stand-in for the WorkManager work item that androidx/activity/MergedRunnable case 5 schedules: only its task executor.
package workmanager;

public final class WorkItem {
    public final SerialTaskExecutor taskExecutor;

    public WorkItem(SerialTaskExecutor executor) {
        this.taskExecutor = executor;
    }
}
