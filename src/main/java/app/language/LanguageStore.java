package app.language;

import android.content.Context;
import android.preference.PreferenceManager;

import java.util.ArrayList;

import app.adapter.LanguageItem;

import save.status.download.status.videosaver.R;

/**
 * The languages the app offers (code, name, flag) and the index of the one the user saved.
 */
public final class LanguageStore {
    /**
     * Static helpers only, so the class is not instantiated.
     */
    private LanguageStore() {
    }

    /** A fresh list each call, in the order the picker and the settings dialog show it. */
    public static ArrayList<LanguageItem> getLanguages() {
        ArrayList<LanguageItem> list = new ArrayList<>();
        // Order matters because the saved preference is an index into this list. Reordering or
        // inserting entries changes which language a stored index means.
        list.add(new LanguageItem("en", "English", R.drawable.flag_en));
        list.add(new LanguageItem("hi", "हिन्दी", R.drawable.flag_hi));
        list.add(new LanguageItem("es", "Español", R.drawable.flag_es));
        list.add(new LanguageItem("pt", "Português", R.drawable.flag_pt));
        list.add(new LanguageItem("fr", "Français", R.drawable.flag_fr));
        list.add(new LanguageItem("ar", "العربية", R.drawable.flag_ar));
        return list;
    }

    /** The saved index ("selectedLanguage" in the default preferences), -1 while none is saved. */
    public static int getSelectedIndex(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("selectedLanguage", -1);
    }
}
