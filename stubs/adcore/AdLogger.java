// Stand-in for the Play services ads logger: declares only what the app's copies in ads/client/internal call.
package adcore;

import android.util.Log;

public final class AdLogger {
    public static void error(Throwable t) {
        Log.e("Ads", "#007 Could not call remote method.", t);
    }

    public static void info(String message) {
        Log.i("Ads", message);
    }
}
