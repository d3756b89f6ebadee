package cache;

import java.util.LinkedHashMap;
import java.util.Map;

import config.CacheConfig;

public final class LruCache extends LinkedHashMap {
    public final CacheConfig config;

    public LruCache(CacheConfig cacheConfig, int i) {
        // Passing true orders entries by access rather than insertion, which the eviction below
        // relies on.
        super(i, 0.75f, true);
        this.config = cacheConfig;
    }

    // Access-ordered map: drops the least recently used entry once the configured size is exceeded.
    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        return size() > this.config.maxSize;
    }
}
