package save.status.download.status.videosaver.utils.adsManager

/**
 * Spacing between interstitials: a preloaded one is shown only once [DELAY_MILLIS] have passed since
 * the last one was shown.
 */
object InterDelayTimer {
    const val DELAY_MILLIS = 30_000L

    /**
     * Zero means no interstitial has been shown yet in this process, so the first check always
     * passes.
     */
    @JvmStatic
    var lastShownAt = 0L

    @JvmStatic
    fun isDelaySpent(): Boolean = System.currentTimeMillis() - lastShownAt >= DELAY_MILLIS
}
