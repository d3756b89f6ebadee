/*
 * Loads AdMob interstitial ads for an ad unit, with an optional gate on a remote config boolean.
 * loadInterstitialAd returns early for premium users. Given a config key, it reads Firebase Remote
 * Config and stops when that key is false. Otherwise it logs the unit's priority and, for ADMOB,
 * requests an ad. The load callback receives every caller callback, the unit and adFlag, so what
 * happens after loading is decided there. The $default entry fills omitted arguments from a bit
 * mask.
 */
package save.status.download.status.videosaver.utils.adsManager;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Keep;

import adcallbacks.InterstitialLoadCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.google.firebase.remoteconfig.internal.FirebaseRemoteConfigValueImpl;

import com.bumptech.glide.CommonUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class InterAdManagKt {
    /**
     * Each set bit in defaultsMask replaces the matching argument with its default, e.g. 0x6
     * clears adFlag and onAdLoaded. Bit 0x1 is ignored, and configKey is always passed as null.
     */
    public static void loadInterstitialAdWithDefaults$default(Context context, ADUnitType type, boolean adFlag, Function1 onAdLoaded, Function0 onAdNotAvailable, Function0 onAdDismissed, Function0 finalCallback, int defaultsMask) {
        // Example: a mask of 0x28 nulls onAdNotAvailable and finalCallback and keeps the other
        // arguments as passed.
        if ((defaultsMask & 0x2) != 0) {
            adFlag = false;
        }
        if ((defaultsMask & 0x4) != 0) {
            onAdLoaded = null;
        }
        if ((defaultsMask & 0x8) != 0) {
            onAdNotAvailable = null;
        }
        if ((defaultsMask & 0x10) != 0) {
            onAdDismissed = null;
        }
        if ((defaultsMask & 0x20) != 0) {
            finalCallback = null;
        }
        InterAdManagKt.loadInterstitialAd(context, type, adFlag, onAdLoaded, onAdNotAvailable, onAdDismissed, finalCallback, null);
    }

    @Keep
    public static final void loadInterstitialAd(Context context, ADUnitType type, boolean adFlag, Function1 onAdLoaded, Function0 onAdNotAvailable, Function0 onAdDismissed, Function0 finalCallback, String configKey) {
        // Premium users get no load, and no callback is invoked.
        if (CommonUtils.isPremiumUser(context)) {
            return;
        }
        if (configKey != null) {
            // Collects every remote config value, active values before defaults
            ConfigGetParameterHandler handler = FirebaseRemoteConfig.getInstance().getHandler;
            handler.getClass();
            HashSet<String> keys = new HashSet<String>();
            ConfigCacheClient activeConfigs = handler.activatedConfigsCache;
            keys.addAll(ConfigGetParameterHandler.getKeySetFromCache(activeConfigs));
            ConfigCacheClient defaultConfigs = handler.defaultConfigsCache;
            keys.addAll(ConfigGetParameterHandler.getKeySetFromCache(defaultConfigs));
            HashMap<String, FirebaseRemoteConfigValueImpl> values = new HashMap<String, FirebaseRemoteConfigValueImpl>();
            for (String key : keys) {
                Object value = ConfigGetParameterHandler.getStringFromCache(activeConfigs, key);
                if (value != null) {
                    // Reading an activated value notifies the handler's listeners for that key,
                    // and the value is tagged with source 2, the remote source.
                    handler.callListeners(ConfigGetParameterHandler.getConfigsFromCache(activeConfigs), key);
                    value = new FirebaseRemoteConfigValueImpl((String)value, 2);
                } else {
                    Object defaultValue = ConfigGetParameterHandler.getStringFromCache(defaultConfigs, key);
                    if (defaultValue != null) {
                        // Source 1 marks a value taken from the in-app defaults.
                        value = new FirebaseRemoteConfigValueImpl((String)defaultValue, 1);
                    } else {
                        String tag = "FirebaseRemoteConfig";
                        String format = "No value of type '%s' exists for parameter key '%s'.";
                        String message = String.format(format, "FirebaseRemoteConfigValue", key);
                        Log.w(tag, message);
                        // A key found in neither cache is logged as a warning and stored with
                        // source 0, the static source.
                        value = new FirebaseRemoteConfigValueImpl("", 0);
                    }
                }
                values.put(key, (FirebaseRemoteConfigValueImpl)value);
            }
            // The collected values are iterated without being used
            for (Map.Entry entry : values.entrySet()) {
            }
            // Only this flag gates the load; getBoolean returns false for a missing key, so an
            // unknown configKey stops the load.
            boolean enabled = FirebaseRemoteConfig.getInstance().getBoolean(configKey);
            Timber.Forest logger = Timber.Forest;
            Object[] objectArray = new Object[]{};
            logger.getClass();
            logger.d("remote flag " + configKey + ": " + enabled, objectArray);
            if (!enabled) {
                return;
            }
        }
        Timber.Forest logger = Timber.Forest;
        // Objects.toString lets the log print null, but the switch below needs a non-null
        // priority, because switching on a null enum throws NullPointerException.
        String priority = Objects.toString(type.getPriority());
        Object[] objectArray = new Object[]{};
        logger.getClass();
        logger.d("interstitial priority " + priority, objectArray);

        AdsPriority adsPriority = type.getPriority();
        switch (adsPriority) {
            case ADMOB: {
                // The stored resource ID is resolved here to the AdMob unit ID string.
                String adUnitId = context.getString(type.getAdUnitIDAM());
                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest adRequest = builder.build();
                InterstitialAd.load(context, adUnitId, adRequest, new InterstitialLoadCallback(context, onAdDismissed, onAdNotAvailable, finalCallback, onAdLoaded, type, adFlag));
                break;
            }
            // The default branch loads nothing and calls no callback.
            default:
                break;
        }
    }
}
