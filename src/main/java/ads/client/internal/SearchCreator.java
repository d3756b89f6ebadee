/*
 * Supplies a search ad manager in one of three ways from a context, size parcel and ad unit ID;
 * unlike the other creators it has no options. createRemote sends them in binder transaction 10.
 * createLocal uses the broker's local factory with kind 3 and null options. initialize notes the
 * "search" format.
 */
package ads.client.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import wrapper.ObjectWrapper;

public final class SearchCreator extends AbstractClientStub {
    public final ClientApiBroker factory;
    public final Context context;
    public final AdSizeParcel request;
    public final String adUnitId;

    public SearchCreator(ClientApiBroker apiBroker, Context context, AdSizeParcel adSizeParcel, String adUnitId) {
        this.factory = apiBroker;
        this.context = context;
        this.request = adSizeParcel;
        this.adUnitId = adUnitId;
    }

    @Override
    public final Object createRemote(ClientApiProxy proxy) throws RemoteException {
        // Written in the order context wrapper, size parcel, unit ID, then the fixed int. There is
        // no options binder, so the layout differs from the other creators.
        ObjectWrapper wrapper = new ObjectWrapper(context);
        Parcel obtain = proxy.obtainParcel();
        adcore.ParcelHelper.writeStrongBinder(obtain, wrapper);
        adcore.ParcelHelper.writeParcelable(obtain, request);
        obtain.writeString(adUnitId);
        obtain.writeInt(223104000);
        Parcel transact = proxy.transact(obtain, 10);
        IBinder readStrongBinder = transact.readStrongBinder();
        AdManager adManager = null;
        // A null binder gives a null manager. Otherwise the same-process object is used when
        // available, else an AdManagerProxy.
        if (readStrongBinder != null) {
            IInterface localInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManager");
            adManager = localInterface instanceof AdManager ? (AdManager) localInterface : new AdManagerProxy(readStrongBinder);
        }
        transact.recycle();
        return adManager;
    }

    @Override
    public final Object createLocal() {
        AdManagerFactory managerFactory = (AdManagerFactory) factory.localFactory;
        // Options are passed as null because this creator holds none.
        return managerFactory.create(context, request, adUnitId, null, 3);
    }

    @Override
    public final Object initialize() {
        ClientApiBroker.noteAdFormat(context, "search");
        return new AdManagerHolder();
    }
}
