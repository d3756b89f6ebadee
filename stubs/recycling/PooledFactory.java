// Stand-in for Glide's private FactoryPools.FactoryPool, which R8 merged into MediaUtilsKt: a pool
// that creates an instance when empty and resets each instance it takes back.
package recycling;

import androidx.core.util.Pools;

import com.bumptech.glide.util.pool.FactoryPools;

/**
 * Glide's pool also flips Poolable recycled flags; this one doesn't.
 */
public final class PooledFactory<T> implements Pools.Pool<T> {

    public final Pools.Pool<T> pool;
    public final FactoryPools.Factory<T> factory;
    public final FactoryPools.Resetter<T> resetter;
    public final int kind;

    public PooledFactory(Pools.Pool<T> pool, FactoryPools.Factory<T> factory, FactoryPools.Resetter<T> resetter, int kind) {
        this.pool = pool;
        this.factory = factory;
        this.resetter = resetter;
        this.kind = kind;
    }

    @Override
    public T acquire() {
        T instance = pool.acquire();
        return instance != null ? instance : factory.create();
    }

    @Override
    public boolean release(T instance) {
        resetter.reset(instance);
        return pool.release(instance);
    }
}
