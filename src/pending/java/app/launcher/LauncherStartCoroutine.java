package app.launcher;

import app.coroutine.ResumeHandle;

import callbacks.Combiner;

import continuations.SuspendTask;

import results.NoValue;

import save.status.download.status.videosaver.ui.launcher.LauncherActivity;

import scopes.TaskScope;

import suspension.SuspendState;

/**
 * Coroutine body that tells the launcher's view model that start-up work is complete.
 */
public final class LauncherStartCoroutine extends SuspendTask implements Combiner {
    public final LauncherActivity activity;

    public LauncherStartCoroutine(LauncherActivity launcherActivity, ResumeHandle continuation) {
        super(continuation);
        this.activity = launcherActivity;
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        return new LauncherStartCoroutine(this.activity, continuation);
    }

    @Override // callbacks.Combiner
    public final Object combine(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs it at once. The result
        // is always the no-value unit.
        LauncherStartCoroutine launcherStartCoroutine = (LauncherStartCoroutine) create((TaskScope) obj, (ResumeHandle) obj2);
        NoValue unit = NoValue.INSTANCE;
        launcherStartCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.z(obj);
        int i = LauncherActivity.DEFAULT_ZERO;
        // Never suspends: it returns the unit without awaiting anything.
        this.activity.getViewModel().onComplete();
        return NoValue.INSTANCE;
    }
}
