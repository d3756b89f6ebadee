// Stand-in for the Glide UriLoader: declares only the constructor the app's copy of AppCallbackAdapter calls.
package loading;

public class UriLoader implements Loader {
    public final UriFetcherFactory factory;

    public UriLoader(UriFetcherFactory factory) {
        this.factory = factory;
    }
}
