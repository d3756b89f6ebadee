package app.launcher;

import androidx.lifecycle.e1_2;
import androidx.lifecycle.i1_2;

import app.lookup.LookupScope;
import app.main.StatusViewModel;
import app.viewer.load.StatusRepoViewModel;

import callbacks.Callback;

import functions.ClassRefs;
import functions.FunctionBase;

import navigation.RouteKey;

import types.ClassRef;

/**
 * Lazy supplier for launcher dependencies. Variants 0 to 2 resolve a view model for owner. Variant
 * 3 fetches the class held in owner from scope, using qualifier and parameters.
 */
public final class LauncherDependencyLazy extends FunctionBase implements Callback {
    public final int variant;
    public final Object owner;
    public final Callback parameters;
    public final RouteKey qualifier;
    public final LookupScope scope;

    /**
     * For the view-model variants, qualifier and parameters stay null, so the lookup passes
     * neither.
     */
    public LauncherDependencyLazy(i1_2 owner, LookupScope lookupScope, int i) {
        super(0);
        this.variant = i;
        this.owner = owner;
        this.qualifier = null;
        this.parameters = null;
        this.scope = lookupScope;
    }

    /**
     * The variant is fixed to 3. Here owner holds the class to resolve, not a view-model owner.
     */
    public LauncherDependencyLazy(LookupScope scope, RouteKey qualifier, ClassRef clazz, Callback parameters) {
        super(0);
        this.variant = 3;
        this.scope = scope;
        this.qualifier = qualifier;
        this.owner = clazz;
        this.parameters = parameters;
    }

    public final e1_2 viewModel() {
        LookupScope lookupScope = this.scope;
        Callback callback = this.parameters;
        RouteKey routeKey = this.qualifier;
        Object obj = this.owner;
        switch (this.variant) {
            case 0:
                return com.bumptech.glide.f_2.p((i1_2) obj, ClassRefs.of(RepositoryViewModel.class), routeKey, callback, lookupScope);
            case 1:
                return com.bumptech.glide.f_2.p((i1_2) obj, ClassRefs.of(StatusViewModel.class), routeKey, callback, lookupScope);
            // Any variant other than 0 and 1 resolves StatusRepoViewModel, including 2.
            default:
                return com.bumptech.glide.f_2.p((i1_2) obj, ClassRefs.of(StatusRepoViewModel.class), routeKey, callback, lookupScope);
        }
    }

    @Override // callbacks.Callback
    public final Object onComplete() {
        switch (this.variant) {
            case 0:
                return viewModel();
            case 1:
                return viewModel();
            case 2:
                return viewModel();
            // Only variant 3 should reach here. Owner is cast to ClassRef, which fails for a
            // view-model owner.
            default:
                ClassRef clazz = (ClassRef) this.owner;
                RouteKey routeKey = this.qualifier;
                return this.scope.get(this.parameters, clazz, routeKey);
        }
    }
}
