/*
 * Instance factory that builds a new object on every request by delegating create to the inherited
 * get.
 */
package app.provider;

import org.koin.core.instance.InstanceContext;

public final class FactoryProvider extends MappingFactory {
        @Override
        public final Object create(InstanceContext context) {
            return get(context);
        }

        protected FactoryProvider() {
            super(null);
        }
    }
