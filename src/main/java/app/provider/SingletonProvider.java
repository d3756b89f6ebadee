/*
 * Instance factory that builds its object once and returns the same one afterwards. create fills
 * instance under a lock on first use. After that, get returns the stored object without building
 * again.
 */
package app.provider;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.instance.InstanceContext;

public final class SingletonProvider extends MappingFactory {
        public Object instance;

        @Override
        public final Object get(InstanceContext context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Object i = instance;
            if (i == null) {
                i = super.get(context);
            } else if (i == null) {
                throw new IllegalStateException("Single instance created couldn't return value".toString());
            }
            return i;
        }

        @Override
        public final Object create(InstanceContext context) {
            // Locking on this lets only one of several concurrent first calls build the instance;
            // later calls find it already set.
            synchronized (this) {
                if (instance == null) {
                    instance = get(context);
                }
            }
            Object i = instance;
            if (i == null) {
                // A null from the inherited builder leaves nothing to cache, so it is reported as
                // an IllegalStateException.
                throw new IllegalStateException("Single instance created couldn't return value".toString());
            }
            return i;
        }

        protected SingletonProvider() {
            super(null);
        }
    }
