/*
 * Supplies an activity's ViewModelStore on demand as a no-argument Kotlin function, so it can be
 * passed wherever a store producer is expected. Every kind reads owner.getViewModelStore() and
 * runs a not-null check before returning it, so a null store fails at this point under the name
 * viewModelStore rather than later.
 */
package app.store;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final int kind;
    public final ComponentActivity owner;

    public ViewModelStoreProvider(ComponentActivity componentOwner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = componentOwner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 2, 3 and any other value take identical paths; the kind only tells instances
        // apart, and no value is rejected.
        switch (this.kind) {
            case 2:
                ViewModelStore viewModelStore = this.owner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                return viewModelStore;
            case 3:
                ViewModelStore viewModelStore2 = this.owner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore2, "viewModelStore");
                return viewModelStore2;
            default:
                ViewModelStore viewModelStore3 = this.owner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore3, "viewModelStore");
                return viewModelStore3;
        }
    }
}
