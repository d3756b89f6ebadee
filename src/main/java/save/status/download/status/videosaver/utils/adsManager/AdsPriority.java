/*
 * Lists the ad networks an ad unit can be routed to; AdMob is the only entry.
 */
package save.status.download.status.videosaver.utils.adsManager;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum AdsPriority {
    ADMOB;

    /**
     * Kotlin entries list, built once from values().
     */
    private static final EnumEntries<AdsPriority> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AdsPriority> getEntries() {
        return $ENTRIES;
    }
}
