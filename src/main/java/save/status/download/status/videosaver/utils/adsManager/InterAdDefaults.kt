package save.status.download.status.videosaver.utils.adsManager

import android.content.Context

/** Kotlin form of [InterAdManagKt.loadInterstitialAd], with its optional arguments named. */
fun loadInterstitialAdWithDefaults(
    context: Context,
    adUnitId: ADUnitType,
    loadLoader: Boolean = false,
    onAdLoaded: ((InterAdPair) -> Any?)? = null,
    onAdNotAvailable: (() -> Any?)? = null,
    onAdDismissed: (() -> Any?)? = null,
    finalCallback: (() -> Any?)? = null,
) = InterAdManagKt.loadInterstitialAd(context, adUnitId, loadLoader, onAdLoaded, onAdNotAvailable, onAdDismissed, finalCallback, null)
