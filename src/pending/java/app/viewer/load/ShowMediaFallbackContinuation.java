package app.viewer.load;

import callbacks.p_2;

import java.util.List;

import l8.u_2;

import save.status.download.status.videosaver.ui.viewer.ViewerActivity;

import app.coroutine.e_2;

import w7.a_2;

import x7.h_2;

/**
 * Same body as ShowMediaContinuation. An empty list finishes the activity; any other list is
 * applied to it.
 */
public final class ShowMediaFallbackContinuation extends h_2 implements p_2 {
    public final List documentFileList;
    public final ViewerActivity activity;

    public ShowMediaFallbackContinuation(List list, ViewerActivity viewerActivity, e_2 continuation) {
        super(continuation);
        this.activity = viewerActivity;
        this.documentFileList = list;
    }

    /**
     * Copies the list and activity into a new step with the given continuation and ignores the
     * first argument.
     */
    @Override
    public final e_2 f(Object obj, e_2 continuation) {
        return new ShowMediaFallbackContinuation(this.documentFileList, this.activity, continuation);
    }

    /**
     * Creates a fresh instance and runs its body at once with unit.
     */
    @Override
    public final Object l(Object obj, Object obj2) {
        ShowMediaFallbackContinuation continuation = (ShowMediaFallbackContinuation) f((u_2) obj, (e_2) obj2);
        t7.h_2 unit = t7.h_2.a;
        continuation.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.z(obj);
        if (!this.documentFileList.isEmpty()) {
            ViewerActivity viewerActivity = this.activity;
            ViewerActivity.applyStatusList(viewerActivity, this.documentFileList);
        } else {
            this.activity.finish();
        }
        return t7.h_2.a;
    }
}
