// Stand-in for Glide's FactoryPools resetter that R8 merged into MediaUtilsKt (library internal): the
// pooled objects carry no state to clear.
package resetting;

import com.bumptech.glide.util.pool.FactoryPools;

public final class PoolResetter implements FactoryPools.Resetter<Object> {

    public final int kind;

    public PoolResetter(int kind) {
        this.kind = kind;
    }

    @Override
    public void reset(Object object) {
    }
}
