// Stand-in for a Firebase analytics-connector internal (origin and event validation): declares only what the app's copy of AnalyticsEventBridge calls.
package j6;

public final class a_2 {
    /** Blocked origins. */
    public static final java.util.Set c = new java.util.HashSet();

    /** Whether the event's parameters are accepted. */
    public static boolean b(android.os.Bundle params, String name) {
        return name != null;
    }

    /** Whether the origin may log the event. */
    public static boolean a(String origin, String name, android.os.Bundle params) {
        return origin != null && !c.contains(origin);
    }
}
