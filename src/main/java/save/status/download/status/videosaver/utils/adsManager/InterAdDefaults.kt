package save.status.download.status.videosaver.utils.adsManager

import android.content.Context

/** Kotlin form of [InterAdManagKt.loadInterstitialAd], with its optional arguments named. */
fun loadInterstitialAdWithDefaults(
    context: Context,
    adUnitId: ADUnitType,
    loadLoader: Boolean = false,
    callback: ((InterAdPair) -> Any?)? = null,
    onAdNotAvailable: (() -> Any?)? = null,
    onAdDismissed: (() -> Any?)? = null,
    delayMillis: (() -> Any?)? = null,
) = InterAdManagKt.loadInterstitialAd(context, adUnitId, loadLoader, callback, onAdNotAvailable, onAdDismissed, delayMillis, null)
