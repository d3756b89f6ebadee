package shared;

import android.app.Activity;

/**
 * Start-up decisions of the launcher.
 */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** The init job runs only while the view model's start-up routine has not completed. */
    public static boolean shouldStartInit(Activity activity, boolean startupComplete) {
        // Once startupComplete is true, this returns false on every later call.
        return !startupComplete;
    }
}
