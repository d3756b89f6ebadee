package app.main;

import callbacks.Combiner;

import com.bumptech.glide.CommonUtils;

import core.UnitValue;

import coroutineimpl.ContinuationImpl;

import app.coroutine.Continuation;

import coroutinestate.CoroutineSingletons;

import save.status.download.status.videosaver.ui.main.MainActivity;

import scopes.CoroutineScope;

public final class RefreshCoroutine extends ContinuationImpl implements Combiner {
    public final MainActivity activity;

    public RefreshCoroutine(MainActivity mainActivity, Continuation continuation) {
        super(continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before touching the UI.
        CommonUtils.throwOnFailure(obj);
        int i = MainActivity.DEFAULT_MODE;
        // Rebuilds the tabs, passing true through to setupTabs.
        this.activity.setupTabs(true);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // Creates a fresh instance and runs its body immediately. With no suspension point, the
        // tabs are rebuilt within this call.
        RefreshCoroutine refreshCoroutine = (RefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        refreshCoroutine.invokeSuspend(unit);
        return unit;
    }
}
