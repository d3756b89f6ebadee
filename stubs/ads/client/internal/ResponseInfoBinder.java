// Stand-in for the Play services ads IResponseInfo proxy: declares only the constructor the app's copy of ResponseInfoParcel calls.
package ads.client.internal;

import android.os.IBinder;

public class ResponseInfoBinder extends adcore.RemoteProxy {
    public ResponseInfoBinder(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IResponseInfo", 0);
    }
}
