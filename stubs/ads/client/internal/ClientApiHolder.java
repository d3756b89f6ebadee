// Stand-in for the Play services ads client-API holder: declares only what the app's copies of AdViewHolder and MergedHelpers.buildRequestParcel read.
package ads.client.internal;

public final class ClientApiHolder {
    public static final ClientApiHolder instance = new ClientApiHolder();
    public final ClientApiBroker clientApi = new ClientApiBroker();
    public final ads.util.DeviceIdentifier deviceIdentifier = new ads.util.DeviceIdentifier();
}
