// Stand-in for the Google Mobile Ads AdListener: declares only the callbacks the app's copy of ForwardingAdListener overrides (each does nothing here).
package adapi;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadError error) {
    }

    public void onAdImpression() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }
}
