package app.factory;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.e1_2;

import callbacks.Callback;

import app.lookup.b_2;

import navigation.RouteKey;

import payload.n0_2;

/*
 * Creates the requested model by resolving it from the scope with the
 * values held by the provider.
 */
public final class ScopedViewModelFactory implements e1_2 {
    public final b_2 scope;
    public final t6.b_2 provider;

    public ScopedViewModelFactory(b_2 scope, t6.b_2 provider) {
        n0_2.f(scope, "scope");
        this.scope = scope;
        this.provider = provider;
    }

    @Override // androidx.lifecycle.e1_2
    public final a1_2 a(Class modelClass) {
        // Each call resolves from the same scope with the provider's d, a and b values, cast to
        // the types the scope's a takes; a value of another type fails the cast.
        return (a1_2) scope.a((Callback) provider.d, (i8.b_2) provider.a, (RouteKey) provider.b);
    }
}
