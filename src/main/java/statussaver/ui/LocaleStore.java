package statussaver.ui;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The app locale kept in the "pref_language" preferences (moved here from androidx.lifecycle.MergedHelpers,
 * where R8 had merged it as G, H and N).
 */
public final class LocaleStore {

    // Saved default language, English when none is saved.
    public static final Locale getDefaultLocale(Context context) {
        Locale locale;
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences("pref_language", 0);
        String tag = sharedPreferences.getString("key_default_language", null);
        Locale saved = null;
        // Example: "pt_BR" gives Locale("pt", "BR"). One part sets only the language, three add a
        // variant, and any other count falls back to English.
        if (tag != null) {
            // The -1 limit keeps trailing empty parts. For example, "en_" splits into ["en", ""]
            // and gives Locale("en", "").
            List parts = Arrays.asList(tag.split("_", -1));
            int size = parts.size();
            if (size == 1) {
                locale = new Locale((String) parts.get(0));
            } else if (size == 2) {
                locale = new Locale((String) parts.get(0), (String) parts.get(1));
            } else if (size != 3) {
                locale = Locale.ENGLISH;
            } else {
                locale = new Locale((String) parts.get(0), (String) parts.get(1), (String) parts.get(2));
            }
            saved = locale;
        }
        if (saved == null) {
            saved = Locale.ENGLISH;
        }
        return saved;
    }

    // Saved app language, or null when none is saved.
    public static final Locale getSavedLocale(Context context) {
        Locale locale;
        SharedPreferences sharedPreferences = context.getSharedPreferences("pref_language", 0);
        // This reads key_language, the key saveLocale writes, not key_default_language.
        String tag = sharedPreferences.getString("key_language", null);
        if (tag != null) {
            List parts = Arrays.asList(tag.split("_", -1));
            int size = parts.size();
            if (size == 1) {
                locale = new Locale((String) parts.get(0));
            } else if (size == 2) {
                locale = new Locale((String) parts.get(0), (String) parts.get(1));
            } else if (size != 3) {
                // Unlike getDefaultLocale, a value with an unexpected part count yields null, not English.
                locale = null;
            } else {
                locale = new Locale((String) parts.get(0), (String) parts.get(1), (String) parts.get(2));
            }
            if (locale != null) {
                return locale;
            }
        }
        return null;
    }

    public static final void saveLocale(Context context, Locale locale) {
        // This changes the JVM default at once. The stored string is Locale.toString, whose
        // underscore form getDefaultLocale and getSavedLocale split back into parts.
        Locale.setDefault(locale);
        // Example: Locale("pt", "BR") is stored as "pt_BR". Only language, country and variant
        // survive the round trip. A script or extension part comes back, if at all, inside the
        // variant.
        String tag = locale.toString();
        SharedPreferences sharedPreferences = context.getSharedPreferences("pref_language", 0);
        sharedPreferences.edit().putString("key_language", tag).apply();
    }
}
