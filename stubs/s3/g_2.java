// Stand-in for the counting latch that androidx/activity/MergedRunnable case 10 counts down: lock, remaining count, flag, recorded error, completion.
package s3;

public final class g_2 {
    public final Object a = new Object();
    public long k;
    public boolean l;
    public Exception m;
    public boolean done;

    public g_2(long count) {
        this.k = count;
    }

    public void a() {
        this.done = true;
    }
}
