package app.provider;

import androidx.lifecycle.y0_2;

import com.google.android.gms.internal.measurement.c_2;

import runtime.Intrinsics;

import sync.SyncUtils;

/**
 * Factory that caches one instance and builds it under a lock on this object.
 */
public final class SingletonProvider extends MappingFactory {
        public Object instance;

        @Override
        public final Object get(c_2 context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // When instance is already set it is returned without locking; only the null case goes
            // through the superclass lookup.
            Object i = instance;
            if (i == null) {
                i = super.get(context);
            } else if (i == null) {
                throw new IllegalStateException("Single instance created couldn't return value".toString());
            }
            return i;
        }

        @Override
        public final Object create(c_2 context) {
            // Creation runs inside a block synchronized on this provider so concurrent callers do
            // not build two instances.
            SyncUtils.runSynchronized(this, new y0_2(this, 2, context));
            Object i = instance;
            // If the synchronized block left instance null, creation failed and an exception is
            // thrown instead of returning null.
            if (i == null) {
                throw new IllegalStateException("Single instance created couldn't return value".toString());
            }
            return i;
        }

        protected SingletonProvider() {
            super(null);
        }
    }
