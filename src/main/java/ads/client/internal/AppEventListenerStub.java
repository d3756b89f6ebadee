/*
 * Binder stub that receives app events from a remote caller and hands them to the mediation
 * adapter's listener. Only transaction code 1 is handled; any other code returns false.
 */
package ads.client.internal;

import android.os.Parcel;
import android.os.RemoteException;

import adcore.AdLogger;

public abstract class AppEventListenerStub extends adcore.RemoteStub implements AppEventListener {

    public static final int RESERVED;

    static {
        RESERVED = 0;
    }

    public AppEventListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAppEventListener");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        // Transaction 1 carries an app event: a name and its data.
        if (code == 1) {
            // The name is read first, then its data, both before the interface check.
            String name = data.readString();
            String data1 = data.readString();
            adcore.ParcelHelper.enforceInterface(data);
            // Casts this object to adcore.MediationHolder, so the stub only works through that
            // subclass. The listener is reached through its adapterCallback.
            adcore.BannerMediationListener listener =
                    (adcore.BannerMediationListener) ((adcore.MediationHolder) this).adapterCallback.listener;
            // Called before the listener so the main-thread requirement is checked first.
            checks.ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
            AdLogger.info("Adapter called onAppEvent.");
            try {
                ((adcore.MediationAdapterListener) listener.adapterListener).onAppEvent(name, data1);
            } catch (RemoteException e) {
                AdLogger.error(e);
            }
            // A remote failure in the listener is only logged, and the reply still reports no
            // exception.
            reply.writeNoException();
            return true;
        } else {
            return false;
        }
    }
}
