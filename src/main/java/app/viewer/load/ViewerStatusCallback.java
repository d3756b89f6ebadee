/*
 * A flow collector for the viewer. Each list that is emitted goes to showMedia, which switches to
 * the main dispatcher and runs a step that either fills the ViewerActivity or closes it when the
 * list is empty. kind selects ShowMediaContinuation for 0 and ShowMediaFallbackContinuation for
 * any other value; both take the same steps.
 */
package app.viewer.load;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;

import save.status.download.status.videosaver.ui.viewer.ViewerActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ViewerStatusCallback implements FlowCollector {
    /**
     * Fixed at construction. 0 selects ShowMediaContinuation, and any other value selects the
     * fallback.
     */
    public final int kind;
    public final ViewerActivity activity;

    public ViewerStatusCallback(ViewerActivity viewerActivity, int kind) {
        this.kind = kind;
        this.activity = viewerActivity;
    }

    /**
     * The step runs on the main dispatcher. The suspend marker is passed through;
     * otherwise unit is returned.
     */
    public final Object showMedia(List list, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // The step is built with a null continuation; withContext makes its own copy
                // through create, bound to the caller's continuation.
                Object outcome = BuildersKt.withContext(Dispatchers.getMain(), new ShowMediaContinuation(list, this.activity, null), continuation);
                return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
            default:
                // The fallback is taken for every kind other than 0, including negative values.
                Object fallbackOutcome = BuildersKt.withContext(Dispatchers.getMain(), new ShowMediaFallbackContinuation(list, this.activity, null), continuation);
                return fallbackOutcome == CoroutineSingletons.COROUTINE_SUSPENDED ? fallbackOutcome : Unit.INSTANCE;
        }
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return showMedia((List) obj, continuation);
            default:
                return showMedia((List) obj, continuation);
        }
    }
}
