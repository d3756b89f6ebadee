// Stand-in for a Firebase analytics-connector internal (origin and event validation): declares only what the app's copy of AnalyticsEventBridge calls.
package com.google.firebase.analytics.connector.internal;

public final class EventChecks {
    /** Blocked origins. */
    public static final java.util.Set BLOCKED_ORIGINS = new java.util.HashSet();

    /** Whether the event's parameters are accepted. */
    public static boolean areParamsAccepted(android.os.Bundle params, String name) {
        return name != null;
    }

    /** Whether the origin may log the event. */
    public static boolean isOriginAllowed(String origin, String name, android.os.Bundle params) {
        return origin != null && !BLOCKED_ORIGINS.contains(origin);
    }
}
