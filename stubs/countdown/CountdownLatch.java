// Stand-in for the counting latch that androidx/activity/MergedRunnable case 10 counts down: lock, remaining count, flag, recorded error, completion.
package countdown;

public final class CountdownLatch {
    public final Object lock = new Object();
    public long remaining;
    public boolean stopped;
    public Exception error;
    public boolean done;

    public CountdownLatch(long count) {
        this.remaining = count;
    }

    public void complete() {
        this.done = true;
    }
}
