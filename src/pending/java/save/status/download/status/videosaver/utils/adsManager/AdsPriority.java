package save.status.download.status.videosaver.utils.adsManager;

import androidx.annotation.Keep;

import r6.h0_2;

import app.enumlist.a_2;

@Keep
public enum AdsPriority {
    /**
     * ADMOB is the only priority, so it is the only case the loaders handle.
     */
    ADMOB;

    private static final a_2 $ENTRIES = h0_2.g(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
