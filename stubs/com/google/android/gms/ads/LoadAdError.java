// Stand-in for the Google Mobile Ads SDK (no reachable registry serves it; ad services are not rebuilt):
// every load fails with "no fill", since no ad service is reached.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The one answer the stand-in gives to every load. */
    public static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No ad config.", "com.google.android.gms.ads");
    }
}
