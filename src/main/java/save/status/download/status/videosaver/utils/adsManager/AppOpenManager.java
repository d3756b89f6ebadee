/*
 * Shows an AdMob app-open ad when the app process returns to the foreground. The constructor hooks
 * this instance into both per-activity lifecycle callbacks and the process lifecycle. The activity
 * callbacks keep currentActivity on the visible non-launcher screen, and onStart decides whether
 * to show. The ad, its load time and the showing flag are shared state, and the load and content
 * callbacks receive this instance. An ad is shown only when it is under four hours old and an
 * activity can host it; otherwise onStart requests a load.
 */
package save.status.download.status.videosaver.utils.adsManager;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import adcallbacks.AppOpenContentCallback;
import adcallbacks.AppOpenLoadCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Date;

import timber.log.Timber;

import save.status.download.status.videosaver.MyApplication;
import save.status.download.status.videosaver.R;
import save.status.download.status.videosaver.ui.launcher.LauncherActivity;

public final class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public final MyApplication myApplication;
    public final String adUnitId;
    public AppOpenAd appOpenAd;
    public Activity currentActivity;
    public AppOpenLoadCallback loadCallback;
    public boolean isShowingAd;
    /**
     * Epoch milliseconds of the load, used by isAdAvailable: an ad loaded 3 hours ago gives
     * 10,800,000 < 14,400,000 and is still usable, while one loaded 5 hours ago is not.
     */
    public long loadTime;

    public AppOpenManager(MyApplication myApplication) {
        this.myApplication = myApplication;
        this.adUnitId = myApplication.getString(R.string.mm_app_open);
        myApplication.registerActivityLifecycleCallbacks(this);
        // Observing ProcessLifecycleOwner makes onStart run when the whole app enters the
        // foreground, not once per activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public final void loadAd() {
        // Skips the request while a fresh ad is held, so a usable ad is not replaced.
        if (this.isAdAvailable()) {
            return;
        }
        // Each request gets a new callback, handed this instance, replacing any earlier one.
        this.loadCallback = new AppOpenLoadCallback(this);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        try {
            AppOpenLoadCallback callback = this.loadCallback;
            if (callback != null) {
                AppOpenAd.load(this.myApplication, this.adUnitId, adRequest, callback);
            }
        } catch (Exception exception) {
            // Load failures are ignored
        }
    }

    public final boolean isAdAvailable() {
        boolean available;
        boolean hasAd = this.appOpenAd != null;
        if (hasAd) {
            // A loaded ad stays usable for four hours
            Date date = new Date();
            available = date.getTime() - this.loadTime < 14400000L;
        } else {
            available = false;
        }
        return available;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // The launcher screen is never recorded, so it never hosts an ad.
        if (!(activity instanceof LauncherActivity)) {
            this.currentActivity = activity;
        }
        Timber.Forest logger = Timber.Forest;
        String name = activity.toString();
        Object[] objectArray = new Object[]{};
        logger.d(name, objectArray);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (!(activity instanceof LauncherActivity)) {
            this.currentActivity = null;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // Cleared for every activity, launcher included, so there is no host between a pause and
        // the next start or resume.
        this.currentActivity = null;
        Timber.Forest logger = Timber.Forest;
        String name = activity.toString();
        Object[] objectArray = new Object[]{};
        logger.d(name, objectArray);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        if (!(activity instanceof LauncherActivity)) {
            this.currentActivity = activity;
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
            String event = "App_Open_Shown";
            Bundle bundle = new Bundle();
            firebaseAnalytics.logEvent(event, bundle);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (!(activity instanceof LauncherActivity)) {
            this.currentActivity = activity;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        MyApplication myApplication = this.myApplication;
        // Each check ends the call: premium users, is_aoa_enabled set to false, and is_inter_ad
        // set to true all suppress the ad.
        if (com.bumptech.glide.CommonUtils.isPremiumUser(myApplication)) {
            return;
        }
        if (!FirebaseRemoteConfig.getInstance().getBoolean("is_aoa_enabled")) {
            return;
        }
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(myApplication);
        if (sharedPreferences.getBoolean("is_inter_ad", false)) {
            return;
        }
        SharedPreferences outsidePreferences = PreferenceManager.getDefaultSharedPreferences(myApplication);
        // isOutside is a one-shot skip: when true it is reset to false and this return to the
        // foreground shows nothing, so the next one is handled normally.
        if (outsidePreferences.getBoolean("isOutside", false)) {
            SharedPreferences resetPreferences = PreferenceManager.getDefaultSharedPreferences(myApplication);
            resetPreferences.edit().putBoolean("isOutside", false).apply();
            return;
        }

        // While an ad is on screen or none is fresh, a load is requested instead of a show.
        if (this.isShowingAd || !this.isAdAvailable()) {
            this.loadAd();
            return;
        }

        AppOpenContentCallback fullScreenContentCallback = new AppOpenContentCallback(this);
        AppOpenAd ad = this.appOpenAd;
        if (ad != null) {
            // The content callback is attached before the host check, so it stays set even when
            // the show is skipped.
            ad.setFullScreenContentCallback(fullScreenContentCallback);
        }
        Activity activity = this.currentActivity;
        // Without a host, the loaded ad is kept for a later return to the foreground.
        if (activity == null || activity instanceof LauncherActivity) return;
        if (ad != null) {
            // Shows the ad over the current activity
            ad.show(activity);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
