// Stand-in for WorkManager's serial task executor that androidx/activity/MergedRunnable case 5 hands a task to: runs each task in order on the calling thread.
package workmanager;

public final class SerialTaskExecutor {
    public void execute(Runnable task) {
        // Runs inline, unlike WorkManager's background-backed executor.
        task.run();
    }
}
