// Stand-in for Firebase Remote Config's internal ConfigCacheClient (no reachable registry serves it):
// an in-memory holder of one ConfigContainer.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCacheClient {
    private volatile ConfigContainer container;

    public Task<ConfigContainer> put(ConfigContainer configContainer) {
        this.container = configContainer;
        return Tasks.forResult(configContainer);
    }

    public Task<ConfigContainer> get() {
        return Tasks.forResult(container);
    }

    public ConfigContainer getBlocking() {
        return container;
    }
}
