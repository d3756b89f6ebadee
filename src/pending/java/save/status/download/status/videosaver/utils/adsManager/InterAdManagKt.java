package save.status.download.status.videosaver.utils.adsManager;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.lifecycle.b1_2;

import adcallbacks.InterstitialLoadCallback;

import callbacks.a_2;
import callbacks.l_2;

import com.bumptech.glide.e_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

import k7.c_2;

import app.launcher.d_2;

public final class InterAdManagKt {
    /**
     * Each set bit in defaultsMask replaces the matching argument with its default, e.g. 0x6
     * clears adFlag and transformer. Bit 0x1 is ignored, and configKey is always passed as null.
     */
    public static void loadInterstitialAdWithDefaults$default(Context context, ADUnitType type, boolean adFlag, l_2 transformer, a_2 callback, d_2 extraCallback, b1_2 finalCallback, int defaultsMask) {
        if ((defaultsMask & 0x2) != 0) {
            adFlag = false;
        }
        if ((defaultsMask & 0x4) != 0) {
            transformer = null;
        }
        if ((defaultsMask & 0x8) != 0) {
            callback = null;
        }
        if ((defaultsMask & 0x10) != 0) {
            extraCallback = null;
        }
        if ((defaultsMask & 0x20) != 0) {
            finalCallback = null;
        }
        InterAdManagKt.loadInterstitialAd(context, type, adFlag, transformer, callback, extraCallback, finalCallback, null);
    }

    @Keep
    public static final void loadInterstitialAd(Context context, ADUnitType type, boolean adFlag, l_2 transformer, a_2 callback, a_2 extraCallback, a_2 finalCallback, String configKey) {
        if (e_2.e(context)) {
            return;
        }
        // With a config key the load only proceeds when that remote flag is true. Without one, the
        // load is unconditional.
        if (configKey != null) {
            // Collects every remote config value, active values before defaults
            l7.e_2 handler = c_2.b().h;
            handler.getClass();
            HashSet<String> hashSet = new HashSet<String>();
            l7.a_2 activeConfigs = handler.c;
            hashSet.addAll(l7.e_2.c(activeConfigs));
            l7.a_2 defaultConfigs = handler.d;
            hashSet.addAll(l7.e_2.c(defaultConfigs));
            HashMap<String, n1.e_2> hashMap = new HashMap<String, n1.e_2>();
            for (String key : hashSet) {
                // Every key resolves to a value: the active value is tagged source 2, the default
                // value source 1, and a missing one is logged and given an empty value with source
                // 0.
                Object valueA = l7.e_2.d(activeConfigs, key);
                if (valueA != null) {
                    handler.a(l7.e_2.b(activeConfigs), key);
                    valueA = new n1.e_2((String)valueA, 2);
                } else {
                    Object valueB = l7.e_2.d(defaultConfigs, key);
                    if (valueB != null) {
                        valueA = new n1.e_2((String)valueB, 1);
                    } else {
                        String tag = "FirebaseRemoteConfig";
                        String format = "No value of type '%s' exists for parameter key '%s'.";
                        String message = String.format(format, "FirebaseRemoteConfigValue", key);
                        Log.w(tag, message);
                        valueA = new n1.e_2("", 0);
                    }
                }
                hashMap.put(key, (n1.e_2)valueA);
            }
            // The collected values are iterated without being used
            for (Map.Entry entry : hashMap.entrySet()) {
            }
            boolean enabled = c_2.b().a(configKey);
            l6.c_2 analyticsLogger = ha.a_2.a;
            Object[] objectArray = new Object[]{};
            analyticsLogger.getClass();
            l6.c_2.y(objectArray);
            // A disabled flag returns before any load or logging of the priority.
            if (!enabled) {
                return;
            }
        }
        l6.c_2 analyticsLogger = ha.a_2.a;
        Objects.toString(type.getPriority());
        Object[] objectArray = new Object[]{};
        analyticsLogger.getClass();
        l6.c_2.y(objectArray);

        AdsPriority adsPriority = type.getPriority();
        switch (adsPriority) {
            case ADMOB: {
                // getAdUnitIDAM must hold a valid string resource id, or getString throws.
                String adUnitId = context.getString(type.getAdUnitIDAM());
                c.a_2 builder = new c.a_2(15, 0);
                w4.e_2 adRequest = new w4.e_2(builder);
                // The load is asynchronous; every caller callback is handed to the load callback,
                // which is the only place they can be invoked.
                d5.a_2.a(context, adUnitId, adRequest, new InterstitialLoadCallback(context, extraCallback, callback, finalCallback, transformer, type, adFlag));
                break;
            }
            // Any priority other than ADMOB loads nothing and invokes no callback.
            default:
                break;
        }
    }
}
