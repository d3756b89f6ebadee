// Stand-in for the Firebase Crashlytics analytics-event receiver: declares only what the app's copy of InstallationLockHelper calls.
package crash;

public interface AnalyticsEventReceiver {
    void onEvent(android.os.Bundle params, String name);
}
