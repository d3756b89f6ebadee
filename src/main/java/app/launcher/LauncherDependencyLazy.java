/*
 * Deferred Koin lookups as Function0 values, resolved only when invoke runs. Variants 0, 1 and 2
 * come from the owner constructor. When invoked, they return a KoinViewModelFactory for
 * RepositoryViewModel, StatusViewModel or StatusRepoViewModel over the given scope. Variant 3
 * comes from the class constructor and asks the scope directly for an instance of that class, with
 * the stored qualifier and parameters.
 */
package app.launcher;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.main.StatusViewModel;
import app.viewer.load.StatusRepoViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.factory.KoinViewModelFactory;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class LauncherDependencyLazy extends Lambda implements Function0 {
    public final int variant;
    /**
     * Holds the ViewModelStoreOwner for the view-model variants and the KClass to resolve for
     * variant 3.
     */
    public final Object owner;
    public final Function0 parameters;
    public final Qualifier qualifier;
    public final Scope scope;

    /**
     * Leaves qualifier and parameters null, so factories built from it resolve the view model with
     * no qualifier and no parameters.
     */
    public LauncherDependencyLazy(ViewModelStoreOwner owner, Scope lookupScope, int variant) {
        super(0);
        this.variant = variant;
        this.owner = owner;
        this.qualifier = null;
        this.parameters = null;
        this.scope = lookupScope;
    }

    /**
     * Always sets variant 3, so invoke takes the direct scope lookup.
     */
    public LauncherDependencyLazy(Scope scope, Qualifier qualifier, KClass clazz, Function0 parameters) {
        super(0);
        this.variant = 3;
        this.scope = scope;
        this.qualifier = qualifier;
        this.owner = clazz;
        this.parameters = parameters;
    }

    /**
     * Builds a new factory on each call. Variant 0 maps to RepositoryViewModel, 1 to
     * StatusViewModel, and any other value to StatusRepoViewModel.
     */
    public final ViewModelProvider.Factory viewModelFactory() {
        Scope lookupScope = this.scope;
        Function0 parameters = this.parameters;
        Qualifier qualifier = this.qualifier;
        switch (this.variant) {
            case 0:
                return new KoinViewModelFactory(Reflection.getOrCreateKotlinClass(RepositoryViewModel.class), lookupScope, qualifier, parameters);
            case 1:
                return new KoinViewModelFactory(Reflection.getOrCreateKotlinClass(StatusViewModel.class), lookupScope, qualifier, parameters);
            default:
                return new KoinViewModelFactory(Reflection.getOrCreateKotlinClass(StatusRepoViewModel.class), lookupScope, qualifier, parameters);
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return viewModelFactory();
            case 1:
                return viewModelFactory();
            case 2:
                return viewModelFactory();
            // Only variant 3 should reach here. Owner is cast to KClass, which fails for a
            // view-model owner.
            default:
                KClass clazz = (KClass) this.owner;
                Qualifier qualifier = this.qualifier;
                // Resolves from the stored scope on every invoke. Whether the same instance comes
                // back depends on how the class is defined in Koin.
                return this.scope.get(clazz, qualifier, this.parameters);
        }
    }
}
