// Stand-in for the Glide UriLoader.LocalUriFetcherFactory interface: declares only what the app's copy of AppCallbackAdapter implements.
package loading;

public interface UriFetcherFactory {
    com.bumptech.glide.load.data.DataFetcher createUriFetcher(android.net.Uri uri);
}
