// Stand-in for a Mobile Ads SDK internal that MyApplication inlines (no reachable registry serves the SDK):
// the SDK's stored flags; the stand-in stores none, so every flag reads false.
package adsdk;

public final class FlagStore {
    public static final FlagStore INSTANCE = new FlagStore();

    public final Reader reader = new Reader();

    private FlagStore() {
    }

    public static final class Reader {
        public Object read(String flag) {
            return Boolean.FALSE;
        }
    }
}
