// Stand-in for the cache settings that the app's copied cache (cache/LruCache) reads: only the entry limit.
package config;

public final class CacheConfig {
    public final int maxSize;

    public CacheConfig(int maxSize) {
        this.maxSize = maxSize;
    }
}
