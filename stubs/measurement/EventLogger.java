// Stand-in for the Play services measurement event logger: declares only what the app's copy of AppCallbackAdapter calls.
package measurement;

public interface EventLogger {
    void logEvent(String origin, String name, android.os.Bundle params, boolean a, boolean b, long timestamp);
}
