package app.viewer.load;

import callbacks.p_2;

import java.util.List;

import l8.u_2;

import save.status.download.status.videosaver.ui.viewer.ViewerActivity;

import app.coroutine.e_2;

import w7.a_2;

import x7.h_2;

/**
 * Coroutine step that shows a loaded status list in the viewer activity. An empty list closes the
 * activity instead of showing anything.
 */
public final class ShowMediaContinuation extends h_2 implements p_2 {
    public final List documentFileList;
    public final ViewerActivity activity;

    public ShowMediaContinuation(List list, ViewerActivity viewerActivity, e_2 continuation) {
        super(continuation);
        this.activity = viewerActivity;
        this.documentFileList = list;
    }

    /**
     * Builds a fresh step that keeps this list and activity. The first argument is ignored.
     */
    @Override
    public final e_2 f(Object obj, e_2 continuation) {
        return new ShowMediaContinuation(this.documentFileList, this.activity, continuation);
    }

    /**
     * Makes a new instance and runs its body at once with the unit value.
     */
    @Override
    public final Object l(Object obj, Object obj2) {
        ShowMediaContinuation continuation = (ShowMediaContinuation) f((u_2) obj, (e_2) obj2);
        t7.h_2 unit = t7.h_2.a;
        continuation.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object obj) {
        // If the list is empty the activity is finished, so the viewer never opens with no pages.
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
