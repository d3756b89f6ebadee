/*
 * Coroutine body that marks the launcher's start-up as done. create builds a fresh instance bound
 * to the same activity and the given continuation. invoke uses that instance to run invokeSuspend
 * once with Unit, which rethrows a failed result and otherwise calls onComplete on the activity's
 * view model.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import save.status.download.status.videosaver.ui.launcher.LauncherActivity;

public final class LauncherStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LauncherActivity activity;

    public LauncherStartCoroutine(LauncherActivity launcherActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = launcherActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; only the activity and the new continuation carry over.
        return new LauncherStartCoroutine(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        LauncherStartCoroutine launcherStartCoroutine = (LauncherStartCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body has no suspending call, so it runs to the end here and invoke returns Unit.
        launcherStartCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure Result, so onComplete is not reached after an
        // error.
        ResultKt.throwOnFailure(obj);
        this.activity.getViewModel().onComplete();
        return Unit.INSTANCE;
    }
}
