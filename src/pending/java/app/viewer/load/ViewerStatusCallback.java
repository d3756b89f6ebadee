package app.viewer.load;

import java.util.List;

import l8.d0_2;

import app.flow.d_2;

import payload.h0_2;

import save.status.download.status.videosaver.ui.viewer.ViewerActivity;

import app.coroutine.e_2;

import w7.a_2;

/**
 * kind 0 shows the list with ShowMediaContinuation. Any other value uses
 * ShowMediaFallbackContinuation.
 */
public final class ViewerStatusCallback implements d_2 {
    public final int kind;
    public final ViewerActivity activity;

    public ViewerStatusCallback(ViewerActivity viewerActivity, int i) {
        this.kind = i;
        this.activity = viewerActivity;
    }

    /**
     * The step runs on kotlinx.coroutines.internal.n_2.a. The suspend marker is passed through;
     * otherwise unit is returned.
     */
    public final Object showMedia(List list, e_2 continuation) {
        switch (this.kind) {
            case 0:
                kotlinx.coroutines.scheduling.d_2 dispatcher = d0_2.a;
                Object u = h0_2.u(kotlinx.coroutines.internal.n_2.a, new ShowMediaContinuation(list, this.activity, null), continuation);
                return u == a_2.COROUTINE_SUSPENDED ? u : t7.h_2.a;
            default:
                kotlinx.coroutines.scheduling.d_2 dispatcher2 = d0_2.a;
                Object u2 = h0_2.u(kotlinx.coroutines.internal.n_2.a, new ShowMediaFallbackContinuation(list, this.activity, null), continuation);
                return u2 == a_2.COROUTINE_SUSPENDED ? u2 : t7.h_2.a;
        }
    }

    /**
     * Both branches cast the value to List, so any other type throws ClassCastException.
     */
    @Override
    public final Object a(Object obj, e_2 continuation) {
        switch (this.kind) {
            case 0:
                return showMedia((List) obj, continuation);
            default:
                return showMedia((List) obj, continuation);
        }
    }
}
