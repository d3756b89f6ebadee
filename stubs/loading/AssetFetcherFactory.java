// Stand-in for the Glide AssetUriLoader.AssetFetcherFactory interface: declares only what the app's copy of AppCallbackAdapter implements.
package loading;

public interface AssetFetcherFactory {
    com.bumptech.glide.load.data.DataFetcher createAssetFetcher(android.content.res.AssetManager assets, String path);
}
