// Stand-in for the Play services ads IAdListener wrapper around an AdListener: declares only what the app's copy of AdViewHolder builds.
package ads.client.internal;

public class AdListenerBinder {
    public final adapi.AdListener listener;

    public AdListenerBinder(adapi.AdListener listener) {
        this.listener = listener;
    }
}
