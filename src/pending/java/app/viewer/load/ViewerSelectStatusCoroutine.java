package app.viewer.load;

import app.coroutine.Continuation;

import base.UnitValue;

import callbacks.Combiner;

import continuation.ContinuationImpl;

import coroutines.CoroutineScope;

import intrinsics.CoroutineSingletons;

import save.status.download.status.videosaver.data.StatusModel;
import save.status.download.status.videosaver.ui.viewer.ViewerActivity;

/**
 * Launched on Dispatchers.IO by the delete branch of ViewerClickListener. It pushes the changed
 * StatusModel to the activity's view model.
 */
public final class ViewerSelectStatusCoroutine extends ContinuationImpl implements Combiner {
    public final ViewerActivity $this_selectStatus;
    public final StatusModel $this_let;

    public ViewerSelectStatusCoroutine(ViewerActivity activity, StatusModel statusModel, Continuation continuation) {
        super(continuation);
        this.$this_selectStatus = activity;
        this.$this_let = statusModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ViewerSelectStatusCoroutine(this.$this_selectStatus, this.$this_let, continuation);
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // Each call creates a fresh instance for the given scope and continuation and runs it at
        // once with Unit.
        return ((ViewerSelectStatusCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.z(obj);
        int i = ViewerActivity.INITIAL_PAGE;
        // Nothing here suspends, so the body finishes in one call and returns Unit.
        this.$this_selectStatus.getViewModel().updateStatus(this.$this_let);
        return UnitValue.INSTANCE;
    }
}
