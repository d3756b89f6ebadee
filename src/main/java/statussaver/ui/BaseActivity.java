/*
 * Ties activity subclasses to the locale saved in LocaleStore. A LocaleDelegate, created lazily
 * and tied to this activity, holds the current locale and the listener list. onCreate registers
 * the activity and restores the saved locale, onResume posts a locale check to the main thread,
 * and setAppLanguage saves a new choice and notifies the delegate. getLanguageIndex maps the
 * current language to a position in the language list.
 */
package statussaver.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.CommonUtils;
import app.language.LanguageStore;

import java.util.Locale;

import app.adapter.LanguageItem;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every context and resources accessor is passed through CommonUtils, so code reading strings from this
 * activity sees the app locale.
 */
public abstract class BaseActivity extends FragmentActivity implements OnLocaleChangedListener {

    /**
     * Lazy, so the delegate is built on first use, which can be attachBaseContext; the framework
     * calls that before onCreate.
     */
    public final Lazy localeDelegate;

    public BaseActivity() {
        localeDelegate = LazyKt.lazy(() -> new LocaleDelegate(this));
    }

    /**
     * Builds a locale from the bare language code. If nothing is saved yet, it first stores the
     * default locale. It saves and notifies only when the chosen locale differs from the saved
     * one.
     */
    public final void setAppLanguage(String appLanguage) {
        Intrinsics.checkNotNullParameter(appLanguage, "language");

        LocaleDelegate delegate = getLocaleDelegate();

        Locale chosenLocale = new Locale(appLanguage);
        Locale defLocale = LocaleStore.getDefaultLocale(this);
        Locale appLocale = LocaleStore.getSavedLocale(this);

        // Seeds storage with the default so there is a saved value to compare against.
        if (appLocale == null) {
            appLocale = defLocale;
            LocaleStore.saveLocale(this, appLocale);
        }

        // Compared with Locale.toString, so choosing "en" while "en_US" is saved counts as a
        // change and triggers notifyLocaleChanged().
        String chosenTag = chosenLocale.toString();
        String savedTag = appLocale.toString();

        if (!Intrinsics.areEqual(chosenTag, savedTag)) {
            LocaleStore.saveLocale(delegate.activity, chosenLocale);
            delegate.notifyLocaleChanged();
        }
    }

    public final LocaleDelegate getLocaleDelegate() {
        return (LocaleDelegate) localeDelegate.getValue();
    }

    @Override public final void attachBaseContext(Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        // Called only to make sure the delegate exists; the returned value is not used. The
        // context and resources getters below do the same.
        getLocaleDelegate();
        super.attachBaseContext(CommonUtils.wrapLocale(newBase));
    }

    @Override
    public final Context getApplicationContext() {
        getLocaleDelegate();
        Context applicationContext = super.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        return CommonUtils.wrapLocale(applicationContext);
    }

    @Override
    public final Context getBaseContext() {
        getLocaleDelegate();
        Context baseContext = super.getBaseContext();
        Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
        return CommonUtils.wrapLocale(baseContext);
    }

    @Override
    public final Resources getResources() {
        LocaleDelegate delegate = getLocaleDelegate();
        Resources resources = super.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        // Resources are localized against the delegate's activity, not against a wrapped context.
        return CommonUtils.localizedResources(delegate.activity, resources);
    }

    @Override
    public void onAfterLocaleChanged() {
    }

    /**
     * Registers with the locale delegate and restores the saved locale, or calls setDefaultLocale() when none is
     * saved, all before super.onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        LocaleDelegate delegate = getLocaleDelegate();
        // The activity joins the delegate's listeners before the locale is restored.
        delegate.listeners.add(this);
        LocaleDelegate setupLocale = getLocaleDelegate();
        Activity hostActivity = setupLocale.activity;
        Locale savedLocale = LocaleStore.getSavedLocale(hostActivity);
        // Stays null when nothing is saved, and that is what selects setDefaultLocale below.
        Unit restored = null;
        if (savedLocale != null) {
            setupLocale.currentLocale = savedLocale;
            restored = Unit.INSTANCE;
        }

        if (restored == null) {
            setupLocale.setDefaultLocale(hostActivity);
        }

        // The activity_locale_changed extra is read once and then removed, so later reads of the
        // same intent do not report the change again. A BadParcelableException from unparcelling
        // extras is printed and ignored.
        try {
            Intent intent = hostActivity.getIntent();
            boolean localeChanged = false;

            if (intent != null) {
                localeChanged = intent.getBooleanExtra("activity_locale_changed", false);
            }
            if (localeChanged) {
                setupLocale.localeChanged = true;
                Intent intent2 = hostActivity.getIntent();
                if (intent2 != null) {
                    intent2.removeExtra("activity_locale_changed");
                }
            }
        } catch (BadParcelableException e) {
            e.printStackTrace();
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        LocaleDelegate delegate = getLocaleDelegate();

        // Posted rather than called directly, so the check runs after onResume has returned.
        new Handler(Looper.getMainLooper()).post(delegate::checkLocaleChange);
    }

    /**
     * Returns the stored selection when there is one; -1 means none. Otherwise it takes the first
     * two characters of the saved or default locale's language tag. It returns the position of the
     * last language item with that code, or 0 when none match. For example, a tag of pt-BR gives
     * the code pt.
     */
    public final int getLanguageIndex() {
        int index;
        if (LanguageStore.getSelectedIndex(this) == -1) {
            getLocaleDelegate();
            Locale locale = LocaleStore.getDefaultLocale(this);
            Locale savedLocale = LocaleStore.getSavedLocale(this);
            if (savedLocale != null) {
                locale = savedLocale;
            } else {
                LocaleStore.saveLocale(this, locale);
            }
            String tag = locale.toLanguageTag();
            Intrinsics.checkNotNullExpressionValue(tag, "toLanguageTag(...)");
            index = 0;
            String code = tag.substring(0, 2);
            Intrinsics.checkNotNullExpressionValue(code, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            int position = 0;
            for (Object item : LanguageStore.getLanguages()) {
                int next = position + 1;
                // Guards the counter against int overflow; position can only go negative after
                // Integer.MAX_VALUE items.
                if (position < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                if (Intrinsics.areEqual(((LanguageItem) item).langCode, code)) {
                    index = position;
                }
                position = next;
            }
        } else {
            index = LanguageStore.getSelectedIndex(this);
        }
        return index;
    }

}
