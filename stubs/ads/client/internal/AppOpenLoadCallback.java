// Stand-in for the Play services ads click-listener type that the app's copy of AdViewHolder keeps in a field (nothing sets it).
package ads.client.internal;

public interface AppOpenLoadCallback {
}
