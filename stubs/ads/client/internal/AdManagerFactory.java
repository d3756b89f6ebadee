// Stand-in for the Play services ads local ad-manager factory: declares only what the app's creators call.
package ads.client.internal;

public interface AdManagerFactory {
    Object create(android.content.Context context, AdSizeParcel size, String adUnitId, adcore.AdOptionsParcel options, int format);
}
