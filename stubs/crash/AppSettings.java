// Stand-in for the Firebase Crashlytics app-settings record: the app's copy of InstallationLockHelper only tests it for null.
package crash;

public class AppSettings {
}
