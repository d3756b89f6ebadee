// Stand-in for the Firebase Crashlytics analytics event logger interface: declares only what the app's copy of AppCallbackAdapter implements.
package events;

public interface EventSink {
    void logAppException(android.os.Bundle params);
}
