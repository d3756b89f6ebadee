/*
 * Lists all recorded exit reasons of this app's processes: null package, pid 0 and limit 0 mean
 * unfiltered.
 */
package app.language;

import android.app.ActivityManager;

import java.util.List;

public abstract class ActivityExitReasons {

    public static List getExitReasons(ActivityManager activityManager) {
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
