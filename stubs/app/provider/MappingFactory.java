// Stand-in for koin's InstanceFactory as the app's copied providers (FactoryProvider, SingletonProvider) extend it: the definition and the creation step, which those copies call get.
package app.provider;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.InstanceContext;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

public abstract class MappingFactory {
    public final BeanDefinition beanDefinition;

    protected MappingFactory(BeanDefinition beanDefinition) {
        this.beanDefinition = beanDefinition;
    }

    /** Runs the definition in the context's scope with its parameters (none: an empty holder). */
    public Object get(InstanceContext context) {
        ParametersHolder parameters = context.getParameters();
        if (parameters == null) {
            parameters = ParametersHolderKt.emptyParametersHolder();
        }
        // Exceptions pass through; koin wraps them in InstanceCreationException.
        return beanDefinition.getDefinition().invoke(context.getScope(), parameters);
    }

    public abstract Object create(InstanceContext context);
}
