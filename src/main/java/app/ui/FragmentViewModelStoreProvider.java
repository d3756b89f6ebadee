/*
 * Supplies the ViewModelStore of a lazily produced ViewModelStoreOwner as a no-argument Kotlin
 * function. Each invoke calls the owner producer again, casts the result to ViewModelStoreOwner
 * and returns that owner's store after a not-null check. The owner is therefore looked up only
 * when a store is needed, and it can differ between calls if the producer returns different
 * owners.
 */
package app.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelStoreProvider extends Lambda implements Function0 {

    public final int kind;
    /**
     * This holds the producer of the store owner, not the owner itself. Its result must implement
     * ViewModelStoreOwner, or invoke throws ClassCastException.
     */
    public final Function0 owner;

    public FragmentViewModelStoreProvider(Function0 owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 4 and any other value run the same code, so the kind has no effect on the
        // store returned.
        switch (this.kind) {
            case 0:
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.owner.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
                return viewModelStore;
            case 1:
                ViewModelStore viewModelStore2 = ((ViewModelStoreOwner) this.owner.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore2, "ownerProducer().viewModelStore");
                return viewModelStore2;
            case 2:
                ViewModelStore viewModelStore3 = ((ViewModelStoreOwner) this.owner.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore3, "ownerProducer().viewModelStore");
                return viewModelStore3;
            case 3:
                ViewModelStore viewModelStore4 = ((ViewModelStoreOwner) this.owner.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore4, "ownerProducer().viewModelStore");
                return viewModelStore4;
            case 4:
                ViewModelStore viewModelStore5 = ((ViewModelStoreOwner) this.owner.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore5, "ownerProducer().viewModelStore");
                return viewModelStore5;
            default:
                ViewModelStore viewModelStore6 = ((ViewModelStoreOwner) this.owner.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore6, "ownerProducer().viewModelStore");
                return viewModelStore6;
        }
    }
}
