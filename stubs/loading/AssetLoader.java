// Stand-in for the Glide AssetUriLoader: declares only the constructor the app's copy of AppCallbackAdapter calls.
package loading;

public class AssetLoader implements Loader {
    public final android.content.res.AssetManager assets;
    public final AssetFetcherFactory factory;

    public AssetLoader(android.content.res.AssetManager assets, AssetFetcherFactory factory) {
        this.assets = assets;
        this.factory = factory;
    }
}
