// Stand-in for the Play services ads stored flags: declares only what the app's copy of AdViewHolder reads; each key answers its default.
package ads.client.internal;

public final class ClientFlags {
    public static final ClientFlags instance = new ClientFlags();
    public final Reader reader = new Reader();

    public static final class Reader {
        public Object read(adcore.FlagKey key) {
            return key.defaultValue;
        }
    }
}
