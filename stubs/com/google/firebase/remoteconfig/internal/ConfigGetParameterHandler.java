// Stand-in for Firebase Remote Config's internal ConfigGetParameterHandler (no reachable registry
// serves it): active values first, then defaults.
package com.google.firebase.remoteconfig.internal;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import org.json.JSONObject;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class ConfigGetParameterHandler {
    public final ConfigCacheClient activatedConfigsCache;
    public final ConfigCacheClient defaultConfigsCache;

    public ConfigGetParameterHandler(ConfigCacheClient activatedConfigsCache, ConfigCacheClient defaultConfigsCache) {
        this.activatedConfigsCache = activatedConfigsCache;
        this.defaultConfigsCache = defaultConfigsCache;
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        String active = getStringFromCache(activatedConfigsCache, key);
        // The SDK also calls the personalization listeners before returning an active value; this
        // stub does not.
        if (active != null) return new FirebaseRemoteConfigValueImpl(active, 2);
        String def = getStringFromCache(defaultConfigsCache, key);
        if (def != null) return new FirebaseRemoteConfigValueImpl(def, 1);
        return new FirebaseRemoteConfigValueImpl("", 0);
    }

    /** Personalization listeners; the stand-in has none. */
    public void callListeners(ConfigContainer container, String key) {
    }

    public static ConfigContainer getConfigsFromCache(ConfigCacheClient cache) {
        return cache.getBlocking();
    }

    public static String getStringFromCache(ConfigCacheClient cache, String key) {
        ConfigContainer container = cache.getBlocking();
        if (container == null) return null;
        return container.getConfigs().optString(key, null);
    }

    public static Set<String> getKeySetFromCache(ConfigCacheClient cache) {
        Set<String> keys = new HashSet<>();
        ConfigContainer container = cache.getBlocking();
        if (container == null) return keys;
        JSONObject configs = container.getConfigs();
        for (Iterator<String> it = configs.keys(); it.hasNext(); ) keys.add(it.next());
        return keys;
    }
}
