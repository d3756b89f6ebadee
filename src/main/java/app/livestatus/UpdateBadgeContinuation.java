/*
 * Coroutine body that refreshes the fragment's toolbar title and selection controls by calling the
 * static updateBadge. create builds a new instance on the same fragment, and this body has no
 * suspension point.
 */
package app.livestatus;


import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class UpdateBadgeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
	public final LiveStatusFragment fragment;

	public UpdateBadgeContinuation(LiveStatusFragment fragment, Continuation completion) {
		super(2, completion);
		this.fragment = fragment;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new UpdateBadgeContinuation(this.fragment, completion);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		kotlin.ResultKt.throwOnFailure(result);
		// Before the adapter exists, or when the host is not MainActivity, updateBadge does
		// nothing.
		LiveStatusFragment.updateBadge(this.fragment);
		return Unit.INSTANCE;
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		// Builds a fresh continuation for the scope and runs it at once; scope must be a
		// CoroutineScope and completion a Continuation.
		return ((UpdateBadgeContinuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}
}
