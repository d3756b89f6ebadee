// Stand-in for Firebase Remote Config's internal ConfigMetadataClient (no reachable registry serves it).
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class ConfigMetadataClient {
    public final SharedPreferences frcMetadata;

    public ConfigMetadataClient(SharedPreferences frcMetadata) {
        this.frcMetadata = frcMetadata;
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        // Saves the interval alone; the SDK adds its fetch timeout.
        frcMetadata.edit().putLong("minimum_fetch_interval_in_seconds", settings.getMinimumFetchIntervalInSeconds()).commit();
    }
}
