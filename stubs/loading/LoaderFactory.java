// Stand-in for the Glide ModelLoaderFactory interface (R8-merged): declares only what the app's copy of AppCallbackAdapter implements.
package loading;

public interface LoaderFactory {
    Loader create(LoaderRegistry registry);
}
