// Stand-in for the Play services ads callback wrapper that the app's copy of AdViewHolder builds around its listener field.
package ads.client.internal;

public class LoadCallbackBinder {
    public final AppOpenLoadCallback callback;

    public LoadCallbackBinder(AppOpenLoadCallback callback) {
        this.callback = callback;
    }
}
