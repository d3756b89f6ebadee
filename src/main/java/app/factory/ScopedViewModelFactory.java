package app.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.core.scope.Scope;

/*
 * Creates the requested model by resolving it from the scope with the
 * values held by the provider.
 */
public final class ScopedViewModelFactory implements ViewModelProvider.Factory {
    public final Scope scope;
    public final ViewModelParameter provider;

    public ScopedViewModelFactory(Scope scope, ViewModelParameter provider) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.scope = scope;
        this.provider = provider;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class modelClass) {
        // Each call resolves from the same scope with the provider's class, qualifier and
        // parameters.
        return (ViewModel) scope.get((KClass) provider.getClazz(), provider.getQualifier(), provider.getParameters());
    }
}
