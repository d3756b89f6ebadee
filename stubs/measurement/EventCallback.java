// Stand-in for the Play services measurement event-listener interface: declares only what the app's copy of AnalyticsListener implements.
package measurement;

public interface EventCallback {
    void onEvent(long timestamp, android.os.Bundle params, String origin, String name);
}
