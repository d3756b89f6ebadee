package statussaver.ui;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Keeps one activity in step with the app locale saved in LocaleStore: BaseActivity sets the
 * locale it is created with, a change recreates the activity, and the listeners hear of it once
 * the recreated activity is resumed.
 */
public final class LocaleDelegate {

    public final Activity activity;
    /**
     * Null until it is set. While it is null, any saved locale counts as a change.
     */
    public Locale currentLocale;
    /**
     * Set just before recreating and cleared the first time a check finds the locales equal, so
     * the listeners run only once per change.
     */
    public boolean localeChanged;
    public final ArrayList<OnLocaleChangedListener> listeners = new ArrayList<>();

    public LocaleDelegate(Activity activity) {
        this.activity = activity;
    }

    /** With no saved app locale, the saved device default becomes the app locale. */
    public final void setDefaultLocale(Activity activity) {
        Locale locale = LocaleStore.getDefaultLocale(activity);
        // Saving also sets the JVM default and writes key_language, so getSavedLocale then returns
        // this locale.
        LocaleStore.saveLocale(activity, locale);
        currentLocale = locale;
    }

    /** Recreates the activity, marking the intent so the new instance knows why. */
    public final void notifyLocaleChanged() {
        Intent intent = activity.getIntent();
        // getIntent can return null. The activity is then recreated without the marker.
        if (intent != null) {
            intent.putExtra("activity_locale_changed", true);
        }
        activity.recreate();
    }

    /**
     * Run after onResume: a saved locale other than the one the activity was created with
     * recreates it; after a recreation for a new locale the listeners are told.
     */
    public final void checkLocaleChange() {
        Locale saved = LocaleStore.getSavedLocale(activity);
        if (saved != null && !saved.equals(currentLocale)) {
            localeChanged = true;
            notifyLocaleChanged();
        } else if (localeChanged) {
            localeChanged = false;
            // A copy is iterated so that a listener may add or remove listeners without a
            // ConcurrentModificationException.
            for (OnLocaleChangedListener listener : new ArrayList<>(listeners)) {
                listener.onAfterLocaleChanged();
            }
        }
    }
}
