package app.ui;

import androidx.fragment.app.h1_2;
import androidx.lifecycle.ViewModelStoreOwner;

import com.bumptech.glide.f_2;
import com.bumptech.glide.MediaUtilsKt;

import app.lookup.b_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.main.StatusViewModel;

/**
 * Resolves a StatusViewModel through f_2.p, scoped to whatever ViewModelStoreOwner the owner
 * producer returns at call time; every kind takes the same path.
 */
public final class KoinViewModelProvider extends Lambda implements Function0 {

    public final int kind;
    public final Function0 owner;
    public final b_2 qualifier;

    public KoinViewModelProvider(h1_2 fragmentOwner, b_2 parametersHolder, int i) {
        super(0);
        this.kind = i;
        this.owner = fragmentOwner;
        this.qualifier = parametersHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Class cls;
        switch (this.kind) {
            case 0:
                cls = StatusViewModel.class;
                // The owner is produced fresh on each invoke, so the scope follows the current
                // owner; the cast throws ClassCastException if the producer returns something that
                // is not a ViewModelStoreOwner.
                return f_2.p((ViewModelStoreOwner) this.owner.invoke(), Reflection.getOrCreateKotlinClass(cls), null, null, this.qualifier);
            case 1:
                cls = StatusViewModel.class;
                return f_2.p((ViewModelStoreOwner) this.owner.invoke(), Reflection.getOrCreateKotlinClass(cls), null, null, this.qualifier);
            case 2:
                cls = StatusViewModel.class;
                return f_2.p((ViewModelStoreOwner) this.owner.invoke(), Reflection.getOrCreateKotlinClass(cls), null, null, this.qualifier);
            case 3:
                cls = StatusViewModel.class;
                return f_2.p((ViewModelStoreOwner) this.owner.invoke(), Reflection.getOrCreateKotlinClass(cls), null, null, this.qualifier);
            case 4:
                cls = StatusViewModel.class;
                return f_2.p((ViewModelStoreOwner) this.owner.invoke(), Reflection.getOrCreateKotlinClass(cls), null, null, this.qualifier);
            default:
                cls = StatusViewModel.class;
                return f_2.p((ViewModelStoreOwner) this.owner.invoke(), Reflection.getOrCreateKotlinClass(cls), null, null, this.qualifier);
        }
    }
}
