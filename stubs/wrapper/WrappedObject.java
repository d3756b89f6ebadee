// Stand-in for the Play services IObjectWrapper interface: the app's copies in ads/client/internal pass it on and unwrap it.
package wrapper;

public interface WrappedObject extends android.os.IInterface {
}
