// Stand-in for the Mobile Ads SDK's AdMob mediation adapter (no reachable registry serves the SDK): only its class
// name is used, as the key of its network extras in androidx.lifecycle.MergedHelpers.buildRequestParcel.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
