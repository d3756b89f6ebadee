package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's key-value store over the default shared preferences, so values put here (key_save,
 * key_notify, the status folder uris) are the ones the screens read from the default preferences.
 */
public final class PreferenceStore {

    public final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public final void putBoolean(String key, boolean value) {
        // apply writes to disk in the background. Reads in this process see the value at once, but
        // a process killed right after may lose it.
        preferences.edit().putBoolean(key, value).apply();
    }

    public final void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** The stored string, or null when the key is unset. */
    public static String getString(PreferenceStore store, String key) {
        return store.preferences.getString(key, null);
    }
}
