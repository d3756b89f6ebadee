/*
 * Builds a fresh ViewModel factory for StatusViewModel on each invoke. It passes along the owner
 * taken from a producer function and the Koin Scope fixed at construction. Because the producer is
 * called on every invoke rather than once, the owner only has to exist when a factory is
 * requested.
 */
package app.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import save.status.download.status.videosaver.utils.MediaUtilsKt;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.main.StatusViewModel;

/**
 * Makes the koin factory for a StatusViewModel through MediaUtilsKt.createViewModelFactory, scoped to whatever ViewModelStoreOwner the owner
 * producer returns at call time; every kind takes the same path.
 */
public final class KoinViewModelProvider extends Lambda implements Function0 {

    public final int kind;
    /**
     * Must return a ViewModelStoreOwner; any other result makes invoke throw ClassCastException
     * before the factory helper is reached.
     */
    public final Function0 owner;
    /**
     * The same Scope instance is passed to every factory this object creates.
     */
    public final Scope scope;

    public KoinViewModelProvider(Function0 owner, Scope scope, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.scope = scope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Class cls;
        switch (this.kind) {
            case 0:
                cls = StatusViewModel.class;
                // Reflection.getOrCreateKotlinClass turns the Java class into a Kotlin KClass,
                // which is what goes in as the helper's second argument.
                return MediaUtilsKt.createViewModelFactory((ViewModelStoreOwner) this.owner.invoke(), Reflection.getOrCreateKotlinClass(cls), null, null, this.scope);
            case 1:
                cls = StatusViewModel.class;
                return MediaUtilsKt.createViewModelFactory((ViewModelStoreOwner) this.owner.invoke(), Reflection.getOrCreateKotlinClass(cls), null, null, this.scope);
            case 2:
                cls = StatusViewModel.class;
                return MediaUtilsKt.createViewModelFactory((ViewModelStoreOwner) this.owner.invoke(), Reflection.getOrCreateKotlinClass(cls), null, null, this.scope);
            case 3:
                cls = StatusViewModel.class;
                return MediaUtilsKt.createViewModelFactory((ViewModelStoreOwner) this.owner.invoke(), Reflection.getOrCreateKotlinClass(cls), null, null, this.scope);
            case 4:
                cls = StatusViewModel.class;
                return MediaUtilsKt.createViewModelFactory((ViewModelStoreOwner) this.owner.invoke(), Reflection.getOrCreateKotlinClass(cls), null, null, this.scope);
            default:
                cls = StatusViewModel.class;
                return MediaUtilsKt.createViewModelFactory((ViewModelStoreOwner) this.owner.invoke(), Reflection.getOrCreateKotlinClass(cls), null, null, this.scope);
        }
    }
}
