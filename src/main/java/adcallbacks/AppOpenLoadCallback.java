package adcallbacks;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import save.status.download.status.videosaver.utils.adsManager.AppOpenManager;

/**
 * Result of an app-open ad load: a loaded ad is cached on the manager with its load time; a failed
 * load leaves the cache empty.
 */
public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager manager;

    public AppOpenLoadCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        manager.appOpenAd = ad;
        // Each successful load replaces any earlier ad and stamps the time in epoch milliseconds.
        manager.loadTime = new Date().getTime();
    }

    /**
     * A failed load changes nothing, so any ad cached earlier stays in place and no retry is
     * started here.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
