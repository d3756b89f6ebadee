/*
 * Receives the result of one interstitial ad load from the Google Mobile Ads SDK and turns it into
 * calls on the Kotlin functions given at construction. A loaded ad reaches onAdLoaded wrapped in
 * an InterAdPair. A failed load calls onAdNotAvailable with no arguments, so the LoadAdError never
 * leaves this class.
 */
package adcallbacks;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import save.status.download.status.videosaver.utils.adsManager.ADUnitType;
import save.status.download.status.videosaver.utils.adsManager.InterAdPair;

/**
 * Result of an interstitial load: a loaded ad goes to onAdLoaded as an InterAdPair; a failed load
 * calls onAdNotAvailable.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Context context;
    public final Function0 onAdDismissed;
    public final Function0 onAdNotAvailable;
    public final Function0 finalCallback;
    public final Function1 onAdLoaded;
    public final ADUnitType type;
    public final boolean adFlag;

    public InterstitialLoadCallback(Context context, Function0 onAdDismissed, Function0 onAdNotAvailable, Function0 finalCallback, Function1 onAdLoaded, ADUnitType type, boolean adFlag) {
        this.context = context;
        this.onAdDismissed = onAdDismissed;
        this.onAdNotAvailable = onAdNotAvailable;
        this.finalCallback = finalCallback;
        this.onAdLoaded = onAdLoaded;
        this.type = type;
        this.adFlag = adFlag;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // A null onAdLoaded is allowed; the ad is then not wrapped, and nothing in this class
        // keeps it.
        if (onAdLoaded != null) onAdLoaded.invoke(new InterAdPair(ad));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Only the fact of failure is passed on, and a null onAdNotAvailable makes a failed load
        // silent.
        if (onAdNotAvailable != null) onAdNotAvailable.invoke();
    }
}
