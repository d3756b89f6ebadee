// Stand-in for the Play services ads IAdManager binder proxy: no ads service answers here, so it behaves as the no-op manager.
package ads.client.internal;

import android.os.IBinder;

public class AdManagerProxy extends AdManagerHolder {
    private final IBinder binder;

    public AdManagerProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
