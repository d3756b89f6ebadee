// Stand-in for the private state of androidx.lifecycle.ProcessLifecycleOwner that androidx/activity/MergedRunnable case 3 reads: counters, sent flags, registry.
package androidx.lifecycle;

public final class ProcessLifecycleState implements LifecycleOwner {
    public static final ProcessLifecycleState INSTANCE = new ProcessLifecycleState();
    public int startedCounter;
    public int resumedCounter;
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public final LifecycleRegistry registry = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
