// Stand-in for Firebase Remote Config's internal ConfigContainer (no reachable registry serves it).
package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

public class ConfigContainer {
    public static final Date DEFAULT_FETCH_TIME = new Date(0L);

    private final JSONObject configsJson;

    /**
     * Keeps only the configs; the fetch time, experiments and personalization metadata that the
     * SDK's container stores are dropped here.
     */
    public ConfigContainer(JSONObject configsJson, Date fetchTime, JSONArray abtExperiments, JSONObject personalizationMetadata) throws JSONException {
        this.configsJson = configsJson;
    }

    public JSONObject getConfigs() {
        return configsJson;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public JSONObject builderConfigsJson = new JSONObject();
        public Date builderFetchTime = DEFAULT_FETCH_TIME;
        public JSONArray builderAbtExperiments = new JSONArray();
        public JSONObject builderPersonalizationMetadata = new JSONObject();

        public ConfigContainer build() throws JSONException {
            return new ConfigContainer(builderConfigsJson, builderFetchTime, builderAbtExperiments, builderPersonalizationMetadata);
        }
    }
}
