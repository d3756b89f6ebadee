/*
 * Binder proxy for the client API, built over a given binder with the interface descriptor fixed.
 */
package ads.client.internal;

import android.os.IBinder;

public final class ClientApiProxy extends adcore.RemoteProxy {
    public ClientApiProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IClientApi", 0);
    }
}
