/*
 * Coroutine body that starts the swipe-to-refresh spinner through the fragment's binding and pairs
 * with the continuation that stops it. invoke makes a fresh instance and runs it at once.
 */
package app.livestatus;

import app.databinding.ProgressListBindingBase;


import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShowRefreshingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
	public final LiveStatusFragment fragment;

	public ShowRefreshingContinuation(LiveStatusFragment fragment, Continuation completion) {
		super(2, completion);
		this.fragment = fragment;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new ShowRefreshingContinuation(this.fragment, completion);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		kotlin.ResultKt.throwOnFailure(result);
		ProgressListBindingBase progressListBindingBase = this.fragment.binding;
		if (progressListBindingBase != null) {
			// While the spinner is on, onStatusClicked ignores taps and only shows a refreshing
			// toast.
			progressListBindingBase.swipeRefresh.setRefreshing(true);
			return Unit.INSTANCE;
		}
		// A null binding means onCreateView has not run yet, so an uninitialized-property
		// exception is thrown.
		Intrinsics.throwUninitializedPropertyAccessException("binding");
		throw null;
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		return ((ShowRefreshingContinuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}
}
