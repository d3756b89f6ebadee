package prefs;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Counts the viewer's back presses between two interstitials, in the default preferences.
 */
public final class ViewerBackClickCounter {
    private static final String CLICK_COUNT = "viewer_back_click_count";

    public static int getClickCount(Context context) {
        // 0 when no count has been stored.
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(CLICK_COUNT, 0);
    }

    public static void setClickCount(Context context, int count) {
        // apply is asynchronous, but getClickCount in the same process sees the new count at once.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(CLICK_COUNT, count).apply();
    }
}
