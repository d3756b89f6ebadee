// Stand-in for the Play services ads mediation app-event bridge: declares only what the app's copies of AdViewHolder and AppEventListenerStub use.
package adcore;

public class MediationHolder extends ads.client.internal.AppEventListenerStub {
    public final com.google.ads.mediation.MediationAdapterHolder adapterCallback;

    public MediationHolder(com.google.ads.mediation.MediationAdapterHolder adapterCallback) {
        this.adapterCallback = adapterCallback;
    }
}
