// Stand-in for the Play services ObjectWrapper: declares only what the app's copies in ads/client/internal use.
package wrapper;

public final class ObjectWrapper implements WrappedObject {
    private final Object wrapped;

    public ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public android.os.IBinder asBinder() {
        // Null here; Play services returns the wrapper's own binder.
        return null;
    }

    public static Object unwrap(WrappedObject object) {
        return object instanceof ObjectWrapper ? ((ObjectWrapper) object).wrapped : null;
    }
}
