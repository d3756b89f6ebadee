// Stand-in for Firebase Remote Config (no reachable registry serves it): values come from the defaults
// the app loads from its XML; a fetch brings nothing new. Declares only what the app calls.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import java.util.concurrent.Executor;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    public final Context context;
    public final Executor executor = Runnable::run;
    public final ConfigCacheClient fetchedConfigsCache = new ConfigCacheClient();
    public final ConfigCacheClient activatedConfigsCache = new ConfigCacheClient();
    public final ConfigCacheClient defaultConfigsCache = new ConfigCacheClient();
    public final ConfigFetchHandler fetchHandler;
    public final ConfigGetParameterHandler getHandler;

    FirebaseRemoteConfig(Context context) {
        this.context = context;
        this.fetchHandler = new ConfigFetchHandler(context, fetchedConfigsCache, executor);
        this.getHandler = new ConfigGetParameterHandler(activatedConfigsCache, defaultConfigsCache);
    }

    /** The default app's instance; the stand-in takes the application context of this process. */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig(currentApplication());
        }
        return instance;
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application to attach Remote Config to", e);
        }
    }

    public boolean getBoolean(String key) {
        return getHandler.getValue(key).asBoolean();
    }

    public long getLong(String key) {
        return getHandler.getValue(key).asLong();
    }

    public String getString(String key) {
        return getHandler.getValue(key).asString();
    }

    /** Copies the fetched configs (none, with the stand-in) over the active ones. */
    public Task<Boolean> activate() {
        // Gives true whenever fetched configs exist; the SDK gives false when they were already
        // activated.
        return fetchedConfigsCache.get().continueWith(executor, task -> {
            if (task.getResult() == null) return false;
            activatedConfigsCache.put(task.getResult());
            return true;
        });
    }
}
