// Stand-in for Firebase Remote Config's internal ConfigFetchHandler (no reachable registry serves it):
// there is no server, so a fetch returns no new configs.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public class ConfigFetchHandler {
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;

    public final ConfigMetadataClient frcMetadata;
    public final ConfigCacheClient fetchedConfigsCache;
    public final Executor executor;

    public ConfigFetchHandler(Context context, ConfigCacheClient fetchedConfigsCache, Executor executor) {
        this.frcMetadata = new ConfigMetadataClient(context.getSharedPreferences("frc_firebase_settings", 0));
        this.fetchedConfigsCache = fetchedConfigsCache;
        this.executor = executor;
    }

    /** Fetch answer of the stand-in: nothing new (a null container). */
    public Task<ConfigContainer> fetchFromBackend(long minimumFetchIntervalInSeconds) {
        return Tasks.forResult(null);
    }
}
