// Stand-in for the Play services ads client-API caller base: declares what the app's creators override and AdViewHolder calls. With no remote ads service here, resolve uses the local factory, else the creator's fallback.
package ads.client.internal;

import android.content.Context;
import android.os.RemoteException;

public abstract class AbstractClientStub {
    public abstract Object createRemote(ClientApiProxy proxy) throws RemoteException;

    public abstract Object createLocal();

    public abstract Object initialize();

    public final Object resolve(Context context, boolean remote) {
        Object local = null;
        try {
            local = createLocal();
        } catch (RuntimeException e) {
            adcore.AdLogger.error(e);
        }
        return local != null ? local : initialize();
    }
}
