// Stand-in for a Firebase Crashlytics callback interface that the app's copy of AppCallbackAdapter implements; none of its members is called.
package crash;

public interface ReportCallback {
}
