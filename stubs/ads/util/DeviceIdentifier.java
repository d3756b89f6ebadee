// Stand-in for the ad SDK's device-id helper, used by androidx.lifecycle.MergedHelpers.buildRequestParcel (the ad SDK is not
// in the build): the hashed device id and the ad classes whose loadAd call T looks for.
package ads.util;

import android.content.Context;
import android.provider.Settings;

import java.security.MessageDigest;
import java.util.Locale;

public final class DeviceIdentifier {

    public static final String FIRST_AD_CLASS = "com.google.android.gms.ads.AdView";
    public static final String SECOND_AD_CLASS = "com.google.android.gms.ads.AdLoader";
    public static final String THIRD_AD_CLASS = "com.google.android.gms.ads.interstitial.InterstitialAd";
    public static final String FOURTH_AD_CLASS = "com.google.android.gms.ads.appopen.AppOpenAd";
    public static final String FIFTH_AD_CLASS = "com.google.android.gms.ads.rewarded.RewardedAd";
    public static final String SIXTH_AD_CLASS = "com.google.android.gms.ads.nativead.NativeAd";

    /** The MD5 of the device's ANDROID_ID in upper-case hex, or "" when it can't be read. */
    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(androidId.getBytes());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format(Locale.US, "%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
