// Stand-in for a Firebase Crashlytics internal interface that the app's copy of InstallationLockHelper implements; none of its members is called.
package ga;

public interface g_2 {
}
