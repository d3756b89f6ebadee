/*
 * A coroutine body that calls show on the activity's pagerAdapter for the page the view pager is
 * on. It finishes in one step with no suspension point and returns Unit. When no adapter is set,
 * nothing happens; when binding is null, it throws UninitializedPropertyAccessException.
 */
package app.viewer.load;

import kotlin.coroutines.Continuation;

import app.databinding.ViewerBindingBase;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;


import save.status.download.status.videosaver.ui.viewer.ViewerActivity;

public final class ViewerSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ViewerActivity activity;

    public ViewerSaveCoroutine(ViewerActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    /**
     * Builds a new instance for the given continuation, keeping only the activity; the first
     * argument is dropped.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ViewerSaveCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Casts both arguments, creates the instance and runs its body immediately, resuming with
        // Unit.
        return ((ViewerSaveCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed Result passed in; the Unit sent by invoke lets the body run.
        kotlin.ResultKt.throwOnFailure(obj);
        ViewerActivity activity = this.activity;
        StatusPagerAdapter adapter = activity.pagerAdapter;
        if (adapter != null) {
            ViewerBindingBase binding = activity.binding;
            if (binding != null) {
                adapter.show(binding.viewPager.getCurrentItem());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
