/*
 * Carries a ViewerActivity and one StatusModel into a coroutine; when run, it calls saveStatus
 * once on the activity's view model with that model and finishes with Unit.
 */
package app.viewer.load;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import save.status.download.status.videosaver.data.StatusModel;
import save.status.download.status.videosaver.ui.viewer.ViewerActivity;

/**
 * Launched on Dispatchers.getIO() by the delete branch of ViewerClickListener. It pushes the changed
 * StatusModel to the activity's view model.
 */
public final class ViewerSelectStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ViewerActivity activity;
    public final StatusModel status;

    public ViewerSelectStatusCoroutine(ViewerActivity activity, StatusModel statusModel, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.status = statusModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance that holds the same activity and the same StatusModel
        // reference, so changes made to the model before the launch are what saveStatus receives.
        return new ViewerSelectStatusCoroutine(this.activity, this.status, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ViewerSelectStatusCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // There is no suspension point, so saveStatus runs directly on the thread the coroutine
        // was dispatched to.
        this.activity.getViewModel().saveStatus(this.status);
        return Unit.INSTANCE;
    }
}
