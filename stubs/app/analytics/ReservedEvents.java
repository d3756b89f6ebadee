// Stand-in for a Firebase analytics-connector internal (the set of reserved event names): declares only what the app's copy of AnalyticsListener reads. The SDK's list is not reproduced.
package app.analytics;

public final class ReservedEvents {
    public static final java.util.HashSet names = new java.util.HashSet();
}
