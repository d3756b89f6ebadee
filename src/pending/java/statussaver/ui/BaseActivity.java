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
import androidx.lifecycle.q0_2;
import androidx.lifecycle.s0_2;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.measurement.j3_2;

import java.util.Locale;

import app.language.LanguageItem;

import payload.h0_2;
import payload.n0_2;

import t7.f_2;
import t7.h_2;

/**
 * Every context and resources accessor is passed through e_2, so code reading strings from this
 * activity sees the app locale.
 */
public abstract class BaseActivity extends FragmentActivity implements m1.b_2 {

    public final f_2 localeManager;

    public BaseActivity() {
        s0_2 initializer = new s0_2(5, this);
        localeManager = new f_2(initializer);
    }

    public final void setAppLanguage(String appLanguage) {
        n0_2.f(appLanguage, "language");

        m1.a_2 localeManager = getLocaleManager();

        Locale mLocale = new Locale(appLanguage);
        Locale defLocale = q0_2.G(this);
        Locale appLocale = q0_2.H(this);

        // With no saved locale, the device default is saved first so later comparisons have a
        // value.
        if (appLocale == null) {
            appLocale = defLocale;
            q0_2.N(this, appLocale);
        }

        // Compared with Locale.toString, so choosing "en" while "en_US" is saved counts as a
        // change and triggers b().
        String toLanguageTag = mLocale.toString();
        String languageTag = appLocale.toString();

        if (!n0_2.a(toLanguageTag, languageTag)) {
            q0_2.N(localeManager.a, mLocale);
            localeManager.b();
        }
    }

    public final m1.a_2 getLocaleManager() {
        return (m1.a_2) localeManager.a();
    }

    @Override public final void attachBaseContext(Context newBase) {
        n0_2.f(newBase, "newBase");
        getLocaleManager();
        super.attachBaseContext(e_2.o(newBase));
    }

    @Override
    public final Context getApplicationContext() {
        getLocaleManager();
        Context applicationContext = super.getApplicationContext();
        n0_2.e(applicationContext, "getApplicationContext(...)");
        return e_2.o(applicationContext);
    }

    @Override
    public final Context getBaseContext() {
        getLocaleManager();
        Context baseContext = super.getBaseContext();
        n0_2.e(baseContext, "getBaseContext(...)");
        return e_2.o(baseContext);
    }

    @Override
    public final Resources getResources() {
        m1.a_2 lm = getLocaleManager();
        Resources resources = super.getResources();
        n0_2.e(resources, "getResources(...)");
        return e_2.p(lm.a, resources);
    }

    @Override
    public void i() {
    }

    /**
     * Registers with the locale manager and restores the saved locale, or calls a() when none is
     * saved, all before super.onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        m1.a_2 lm = getLocaleManager();
        lm.d.add(this);
        m1.a_2 setupLocale = getLocaleManager();
        Activity hostActivity = setupLocale.a;
        Locale appLoc = q0_2.H(hostActivity);
        h_2 appLocalResult = null;
        if (appLoc != null) {
            Locale mLocale = appLoc;
            setupLocale.b = mLocale;
            appLocalResult = h_2.a;
        }

        if (appLocalResult == null) {
            setupLocale.a(hostActivity);
        }

        try {
            Intent intent = hostActivity.getIntent();
            boolean localeChanged = false;

            if (intent != null) {
                localeChanged = intent.getBooleanExtra("activity_locale_changed", false);
            }
            // The "activity_locale_changed" extra is used once: the flag is set and the extra
            // removed so a later recreation does not repeat it.
            if (localeChanged) {
                setupLocale.c = true;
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
        m1.a_2 localeManager = getLocaleManager();

        // Posted to the main looper so it runs after onResume has returned.
        new Handler(Looper.getMainLooper()).post(new f0.a_2(localeManager, 3, this));
    }

    /**
     * Returns the stored index unless it is -1. Otherwise it matches the first two characters of
     * the locale tag against each LanguageItem code, e.g. "pt-BR" gives "pt". The last match wins,
     * and 0 is returned when nothing matches.
     */
    public final int getLanguageIndex() {
        int index;
        if (j3_2.m(this) == -1) {
            getLocaleManager();
            Locale locale = q0_2.G(this);
            Locale savedLocale = q0_2.H(this);
            if (savedLocale != null) {
                locale = savedLocale;
            } else {
                q0_2.N(this, locale);
            }
            String tag = locale.toLanguageTag();
            n0_2.e(tag, "toLanguageTag(...)");
            index = 0;
            String code = tag.substring(0, 2);
            n0_2.e(code, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            int position = 0;
            for (Object item : j3_2.i()) {
                int next = position + 1;
                if (position < 0) {
                    h0_2.t();
                    throw null;
                }
                if (n0_2.a(((LanguageItem) item).code, code)) {
                    index = position;
                }
                position = next;
            }
        } else {
            index = j3_2.m(this);
        }
        return index;
    }

}
