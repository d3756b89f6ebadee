// Stand-in for the Play services Preconditions helper: declares only what the app's copy of AnalyticsEventBridge calls.
package app.player;

public final class h_2 {
    public static Object j(Object reference) {
        if (reference == null) throw new NullPointerException("null reference");
        return reference;
    }
}
