// Stand-in for WorkManager's serial task executor that androidx/activity/MergedRunnable case 5 hands a task to: runs each task in order on the calling thread.
package w2;

public final class l_2 {
    public void u(Runnable task) {
        task.run();
    }
}
