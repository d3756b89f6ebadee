// Stand-in for the Firebase Crashlytics controller: declares only what the app's copy of InstallationLockHelper calls.
package p6;

public abstract class j_2 {
    public Reports k;
    public Unsent o;
    public Worker d;

    public static void b(j_2 controller) {
    }

    public interface Reports {
        void d(Object a, java.util.concurrent.Executor executor);
    }

    public interface Unsent {
        void b(Object a);
    }

    public interface Worker {
        com.google.android.gms.tasks.Task D(x5.r3_2 callable);
    }
}
