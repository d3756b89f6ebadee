// Stand-in for the Google Mobile Ads SDK (no reachable registry serves it; ad services are not rebuilt):
// the load callback base.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
