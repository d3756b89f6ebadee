// Stand-in for the Firebase Crashlytics analytics-event receiver: declares only what the app's copy of InstallationLockHelper calls.
package n6;

public interface b_2 {
    void t(android.os.Bundle params, String name);
}
