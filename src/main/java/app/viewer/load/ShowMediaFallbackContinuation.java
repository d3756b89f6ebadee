/*
 * The step ViewerStatusCallback runs on the main dispatcher when its kind is anything other than
 * 0. It takes the same steps as ShowMediaContinuation. withContext copies the template through
 * create and then runs invokeSuspend. A non-empty list goes to ViewerActivity.applyStatusList, and
 * an empty list finishes the activity.
 */
package app.viewer.load;


import java.util.List;


import save.status.download.status.videosaver.ui.viewer.ViewerActivity;

import kotlin.coroutines.Continuation;



public final class ShowMediaFallbackContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The emitted list, kept unchanged so that create can pass it on to the copy.
     */
    public final List statuses;
    public final ViewerActivity activity;

    public ShowMediaFallbackContinuation(List list, ViewerActivity viewerActivity, kotlin.coroutines.Continuation continuation) {
        // The parent is told the lambda has two parameters. The continuation passed in is null for
        // the template built by the collector.
        super(2, continuation);
        this.activity = viewerActivity;
        this.statuses = list;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The scope argument is unused, and only the completion continuation differs from the
        // template.
        return new ShowMediaFallbackContinuation(this.statuses, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ShowMediaFallbackContinuation continuation = (ShowMediaFallbackContinuation) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // No step in the body can suspend, so invokeSuspend finishes at once and Unit is returned.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is thrown here, so neither the apply nor the finish step runs.
        kotlin.ResultKt.throwOnFailure(obj);
        if (!this.statuses.isEmpty()) {
            ViewerActivity viewerActivity = this.activity;
            ViewerActivity.applyStatusList(viewerActivity, this.statuses);
        } else {
            // An empty list closes the screen instead of showing a pager with no pages.
            this.activity.finish();
        }
        return kotlin.Unit.INSTANCE;
    }
}
