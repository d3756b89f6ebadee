// Stand-in for the Play services ads IAdManager interface: declares only what the app's copies of AdViewHolder and ForwardingAdListener call.
package ads.client.internal;

import android.os.RemoteException;

public interface AdManager extends android.os.IInterface {
    void setAdListener(AdListenerBinder listener) throws RemoteException;

    void setLoadCallback(LoadCallbackBinder callback) throws RemoteException;

    void setAppEventListener(AppEventListener listener) throws RemoteException;

    void setEventHandler(DefaultEventHandler handler) throws RemoteException;

    void prepare() throws RemoteException;

    wrapper.WrappedObject getAdFrame() throws RemoteException;

    void loadRequest(AdLoadRequest request) throws RemoteException;

    ResponseMetadata getResponseMetadata() throws RemoteException;
}
