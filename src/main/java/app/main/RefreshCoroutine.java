/*
 * Coroutine body that rebuilds the main activity's tabs by calling setupTabs(true) and then
 * completes with Unit. create copies the activity into a new instance for each launch. invoke
 * creates that instance and runs its body straight away, without suspending.
 */
package app.main;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import save.status.download.status.videosaver.ui.main.MainActivity;

import kotlinx.coroutines.CoroutineScope;

public final class RefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public RefreshCoroutine(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RefreshCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result delivered on resume is rethrown here, before the body touches the
        // activity.
        ResultKt.throwOnFailure(result);
        this.activity.setupTabs(true);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        RefreshCoroutine refreshCoroutine = (RefreshCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        refreshCoroutine.invokeSuspend(unit);
        return unit;
    }
}
