/*
 * Supplies an interstitial ad manager in one of three ways, all from the same context, size
 * parcel, ad unit ID and options. createRemote passes these through binder transaction 2 and turns
 * the returned binder into an AdManager. createLocal asks the broker's local factory with kind 2.
 * initialize records the "interstitial" format and returns an AdManagerHolder.
 */
package ads.client.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import wrapper.ObjectWrapper;

public final class InterstitialCreator extends AbstractClientStub {
    public final adcore.AdOptionsParcel options;
    public final ClientApiBroker factory;
    public final Context context;
    public final AdSizeParcel request;
    public final String adUnitId;

    public InterstitialCreator(ClientApiBroker apiBroker, Context context, AdSizeParcel adSizeParcel, String adUnitId, adcore.AdOptionsParcel options) {
        this.factory = apiBroker;
        this.context = context;
        this.request = adSizeParcel;
        this.adUnitId = adUnitId;
        this.options = options;
    }

    @Override
    public final Object createRemote(ClientApiProxy proxy) throws RemoteException {
        // The context travels as a wrapped binder. It is written first, before the size parcel,
        // unit ID, options binder and the fixed int.
        ObjectWrapper wrapper = new ObjectWrapper(context);
        Parcel obtain = proxy.obtainParcel();
        adcore.ParcelHelper.writeStrongBinder(obtain, wrapper);
        adcore.ParcelHelper.writeParcelable(obtain, request);
        obtain.writeString(adUnitId);
        adcore.ParcelHelper.writeStrongBinder(obtain, options);
        obtain.writeInt(223104000);
        Parcel transact = proxy.transact(obtain, 2);
        IBinder readStrongBinder = transact.readStrongBinder();
        AdManager adManager = null;
        // A null reply gives null. A local object with the IAdManager descriptor is returned as
        // is; any other binder gets an AdManagerProxy.
        if (readStrongBinder != null) {
            IInterface localInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManager");
            adManager = localInterface instanceof AdManager ? (AdManager) localInterface : new AdManagerProxy(readStrongBinder);
        }
        // The reply must not be touched after this recycle, which is why the manager is resolved
        // first.
        transact.recycle();
        return adManager;
    }

    @Override
    public final Object createLocal() {
        AdManagerFactory managerFactory = (AdManagerFactory) factory.localFactory;
        return managerFactory.create(context, request, adUnitId, options, 2);
    }

    @Override
    public final Object initialize() {
        ClientApiBroker.noteAdFormat(context, "interstitial");
        return new AdManagerHolder();
    }
}
