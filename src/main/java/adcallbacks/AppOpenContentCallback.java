package adcallbacks;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import save.status.download.status.videosaver.utils.adsManager.AppOpenManager;

/**
 * Full-screen events of the app-open ad: while it shows the manager is busy; once it is gone the
 * cached ad is spent and a new one is loaded.
 */
public final class AppOpenContentCallback extends FullScreenContentCallback {
    /**
     * The manager whose ad cache and showing flag these events write directly; it is fixed at
     * construction.
     */
    public final AppOpenManager manager;

    public AppOpenContentCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        manager.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // A dismissed ad can't be shown again, so the cache is cleared before a new load starts.
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        // A failed show also spends the cached ad, but unlike a dismissal no new load is started
        // here.
        manager.appOpenAd = null;
        manager.isShowingAd = false;
    }
}
