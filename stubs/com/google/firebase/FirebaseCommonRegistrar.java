// Stand-in for the Firebase common registrar: declares only the helper the app's copy of VersionInfoComponent calls (a value made safe for a user-agent entry).
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    public static String safeValue(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
