package app.provider;

import com.google.android.gms.internal.measurement.c_2;

/**
 * Factory that produces values by delegating straight to the inherited get.
 */
public final class FactoryProvider extends MappingFactory {
        @Override
        public final Object create(c_2 context) {
            return get(context);
        }

        protected FactoryProvider() {
            super(null);
        }
    }
