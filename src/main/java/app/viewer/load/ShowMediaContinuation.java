/*
 * A coroutine step that hands a loaded status list to the viewer screen.
 * ViewerStatusCallback.showMedia passes a template instance to withContext on the main dispatcher,
 * which calls create and then invokeSuspend. A non-empty list is applied to the activity through
 * ViewerActivity.applyStatusList, and an empty list closes the activity.
 */
package app.viewer.load;


import java.util.List;


import save.status.download.status.videosaver.ui.viewer.ViewerActivity;

import kotlin.coroutines.Continuation;



public final class ShowMediaContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The list handed over by the flow collector; it is read only in invokeSuspend.
     */
    public final List statuses;
    public final ViewerActivity activity;

    public ShowMediaContinuation(List list, ViewerActivity viewerActivity, kotlin.coroutines.Continuation continuation) {
        // Arity 2 means the block takes a scope and a completion. The continuation is null when
        // ViewerStatusCallback builds the template instance.
        super(2, continuation);
        this.activity = viewerActivity;
        this.statuses = list;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The scope argument is ignored; the copy keeps the same list and activity and is bound to
        // the caller's continuation.
        return new ShowMediaContinuation(this.statuses, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ShowMediaContinuation continuation = (ShowMediaContinuation) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body has no suspension points, so it runs to completion here and the result is
        // always Unit.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failure, it is rethrown before any UI work.
        kotlin.ResultKt.throwOnFailure(obj);
        if (!this.statuses.isEmpty()) {
            ViewerActivity viewerActivity = this.activity;
            ViewerActivity.applyStatusList(viewerActivity, this.statuses);
        } else {
            // With nothing to show, the viewer is closed rather than left with an empty pager.
            this.activity.finish();
        }
        return kotlin.Unit.INSTANCE;
    }
}
