/*
 * Supplies a banner ad manager in one of three ways, from one shared set of context, size parcel,
 * ad unit ID and options. createRemote writes these into a binder call and turns the reply's
 * binder into an AdManager. createLocal uses the broker's local factory. initialize notes the
 * "banner" format and returns an AdManagerHolder. AdViewHolder uses this creator for every size
 * format except "search_v2".
 */
package ads.client.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import wrapper.ObjectWrapper;

public final class BannerCreator extends AbstractClientStub {
    public final adcore.AdOptionsParcel options;
    public final ClientApiBroker factory;
    public final Context context;
    public final AdSizeParcel request;
    public final String adUnitId;

    public BannerCreator(ClientApiBroker apiBroker, Context context, AdSizeParcel adSizeParcel, String adUnitId, adcore.AdOptionsParcel options) {
        this.factory = apiBroker;
        this.context = context;
        this.request = adSizeParcel;
        this.adUnitId = adUnitId;
        this.options = options;
    }

    @Override
    public final Object createRemote(ClientApiProxy proxy) throws RemoteException {
        ObjectWrapper wrapper = new ObjectWrapper(context);
        // Arguments are written as context wrapper, size parcel, unit ID, options binder and a
        // fixed int. Transaction 1 is sent with this same order.
        Parcel obtain = proxy.obtainParcel();
        adcore.ParcelHelper.writeStrongBinder(obtain, wrapper);
        adcore.ParcelHelper.writeParcelable(obtain, request);
        obtain.writeString(adUnitId);
        adcore.ParcelHelper.writeStrongBinder(obtain, options);
        obtain.writeInt(223104000);
        Parcel transact = proxy.transact(obtain, 1);
        IBinder readStrongBinder = transact.readStrongBinder();
        AdManager adManager = null;
        // A null reply binder gives a null manager. Otherwise the same-process object is used when
        // the descriptor matches, else an AdManagerProxy.
        if (readStrongBinder != null) {
            IInterface localInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManager");
            adManager = localInterface instanceof AdManager ? (AdManager) localInterface : new AdManagerProxy(readStrongBinder);
        }
        // Recycled after the binder is read, since the reply parcel is not used again.
        transact.recycle();
        return adManager;
    }

    @Override
    public final Object createLocal() {
        AdManagerFactory managerFactory = (AdManagerFactory) factory.localFactory;
        // The banner kind is passed to the factory as 1.
        return managerFactory.create(context, request, adUnitId, options, 1);
    }

    @Override
    public final Object initialize() {
        ClientApiBroker.noteAdFormat(context, "banner");
        return new AdManagerHolder();
    }
}
