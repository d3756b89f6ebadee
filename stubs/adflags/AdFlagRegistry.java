// Stand-in for a Mobile Ads SDK internal that MyApplication inlines (no reachable registry serves the SDK):
// the SDK's flag registry; the stand-in knows one flag, off.
package adflags;

import android.content.Context;

public final class AdFlagRegistry {
    public static final String BACKGROUND_INIT = "gad:init_on_bg_thread";

    private AdFlagRegistry() {
    }

    public static void initialize(Context context) {
    }
}
