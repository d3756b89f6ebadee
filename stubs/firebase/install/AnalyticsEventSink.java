// Stand-in for the Firebase analytics connector interface that the app's copy of AnalyticsEventBridge implements; no member is called through it.
package firebase.install;

public interface AnalyticsEventSink {
}
