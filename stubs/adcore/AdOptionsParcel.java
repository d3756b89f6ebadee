// Stand-in for a Play services ads options object that the app's creators send as a binder: declares only what they use.
package adcore;

import android.os.IBinder;
import android.os.IInterface;

public class AdOptionsParcel implements IInterface {
    @Override
    public IBinder asBinder() {
        return null;
    }
}
