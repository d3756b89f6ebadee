// Stand-in for a Play services measurement internal (event-name translation between two name tables): declares only what the app's copy of AnalyticsListener calls.
package app.player;

public final class NameTranslator {
    /** Returns the name at the same index in {@code to} as {@code name} has in {@code from}, or null. */
    public static String translate(String name, String[] from, String[] to) {
        if (name == null) return null;
        int n = Math.min(from.length, to.length);
        for (int i = 0; i < n; i++) {
            if (name.equals(from[i])) return to[i];
        }
        return null;
    }
}
