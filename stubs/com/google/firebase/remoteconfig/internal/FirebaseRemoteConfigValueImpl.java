// Stand-in for Firebase Remote Config's internal value class (no reachable registry serves it).
package com.google.firebase.remoteconfig.internal;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import java.util.regex.Pattern;

public class FirebaseRemoteConfigValueImpl implements FirebaseRemoteConfigValue {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

    private final String value;
    private final int source;

    public FirebaseRemoteConfigValueImpl(String value, int source) {
        this.value = value;
        this.source = source;
    }

    @Override
    public String asString() {
        return value;
    }

    @Override
    public boolean asBoolean() {
        // Unrecognised words give false here; the SDK throws.
        return TRUE.matcher(value.trim()).matches();
    }

    @Override
    public long asLong() {
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            // The SDK throws here instead of returning 0.
            return 0L;
        }
    }

    @Override
    public int getSource() {
        return source;
    }
}
