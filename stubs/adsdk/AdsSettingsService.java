// Stand-in for a Mobile Ads SDK internal that MyApplication inlines (no reachable registry serves the SDK):
// the ads settings service; the stand-in keeps what it is handed and reaches no server.
package adsdk;

import android.os.RemoteException;

import adflags.AdapterCreator;

public class AdsSettingsService {
    public Object initializationCallback;
    public AdapterCreator adapterCreator;
    public RequestConfigurationParcel requestConfiguration;

    public void registerCallback(Object callback) throws RemoteException {
        this.initializationCallback = callback;
    }

    public void setAdapterCreator(AdapterCreator creator) throws RemoteException {
        this.adapterCreator = creator;
    }

    public void setRequestConfiguration(RequestConfigurationParcel parcel) throws RemoteException {
        this.requestConfiguration = parcel;
    }
}
