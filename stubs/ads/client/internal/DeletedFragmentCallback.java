// Stand-in for the Play services ads client-API holder: declares only what the app's copy of AdViewHolder reads.
package ads.client.internal;

public final class DeletedFragmentCallback {
    public static final DeletedFragmentCallback instance = new DeletedFragmentCallback();
    public final ClientApiBroker clientApi = new ClientApiBroker();
}
