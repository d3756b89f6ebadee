// Stand-in for a Firebase Crashlytics internal interface that the app's copy of InstallationLockHelper implements; none of its members is called.
package crash;

public interface MergedCrashlyticsType {
}
