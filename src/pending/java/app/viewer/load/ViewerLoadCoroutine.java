package app.viewer.load;

import app.coroutine.Continuation;

import app.databinding.ViewerBindingBase;

import base.UnitValue;

import callbacks.Combiner;

import continuation.ContinuationImpl;

import coroutines.CoroutineScope;

import intrinsics.CoroutineSingletons;

import payload.Intrinsics;

import shared.ListAdapterBase;

import save.status.download.status.videosaver.ui.viewer.ViewerActivity;

/**
 * Coroutine body that re-shows the pager adapter's current page through adapter.show.
 */
public final class ViewerLoadCoroutine extends ContinuationImpl implements Combiner {
    public final ViewerActivity $this_loadAds;

    public ViewerLoadCoroutine(ViewerActivity activity, Continuation continuation) {
        super(continuation);
        this.$this_loadAds = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ViewerLoadCoroutine(this.$this_loadAds, continuation);
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // Builds a fresh instance for this scope and continuation and runs it immediately.
        return ((ViewerLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.z(obj);
        ViewerActivity activity = this.$this_loadAds;
        ListAdapterBase adapter = activity.pagerAdapter;
        // With no adapter it does nothing. With an adapter but no binding it throws an
        // uninitialized-property exception.
        if (adapter != null) {
            ViewerBindingBase binding = activity.binding;
            if (binding != null) {
                adapter.show(binding.viewPager.getCurrentItem());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return UnitValue.INSTANCE;
    }
}
