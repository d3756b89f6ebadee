// Stand-in for the private state of androidx.lifecycle.ProcessLifecycleOwner that androidx/activity/MergedRunnable case 3 reads: counters, sent flags, registry.
package androidx.lifecycle;

public final class j0_2 implements LifecycleOwner {
    public static final j0_2 B = new j0_2();
    public int t;
    public int u;
    public boolean v = true;
    public boolean w = true;
    public final LifecycleRegistry y = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return y;
    }
}
