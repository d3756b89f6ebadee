/*
 * Coroutine body that hands one status model to the fragment's view model for saving. onSaveResult
 * launches it on the IO dispatcher after marking the model downloaded and unselected. create
 * copies both fields into a new instance, and invoke runs it at once.
 */
package app.livestatus;


import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import save.status.download.status.videosaver.data.StatusModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SaveStatusContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
	public final LiveStatusFragment fragment;
	public final StatusModel model;

	public SaveStatusContinuation(LiveStatusFragment fragment, StatusModel model, Continuation completion) {
		super(2, completion);
		this.fragment = fragment;
		this.model = model;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new SaveStatusContinuation(this.fragment, this.model, completion);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		kotlin.ResultKt.throwOnFailure(result);
		// Goes through the static getter, so the view model is created here if it does not exist
		// yet.
		LiveStatusFragment.getViewModel(this.fragment).saveStatus(this.model);
		return Unit.INSTANCE;
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		return ((SaveStatusContinuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}
}
