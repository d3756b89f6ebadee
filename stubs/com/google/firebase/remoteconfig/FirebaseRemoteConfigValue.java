// Stand-in for Firebase Remote Config's value type (no reachable registry serves it).
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    String asString();

    boolean asBoolean();

    long asLong();

    int getSource();
}
