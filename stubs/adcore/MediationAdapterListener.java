// Stand-in for the Play services ads mediation adapter listener interface: declares only what the app's copy of AppEventListenerStub calls.
package adcore;

public interface MediationAdapterListener {
    void onAppEvent(String name, String data) throws android.os.RemoteException;
}
