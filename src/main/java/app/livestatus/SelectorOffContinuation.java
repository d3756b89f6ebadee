/*
 * Coroutine body that deselects every item in the adapter by calling selectAll(false), the
 * counterpart of the select-all continuation. create binds a new instance to the same adapter, so
 * each launch gets its own continuation object.
 */
package app.livestatus;


import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.adapter.StatusGridAdapter;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SelectorOffContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
	public final StatusGridAdapter adapter;

	public SelectorOffContinuation(StatusGridAdapter adapter, Continuation completion) {
		super(2, completion);
		this.adapter = adapter;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new SelectorOffContinuation(this.adapter, completion);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		kotlin.ResultKt.throwOnFailure(result);
		// This body does not switch dispatchers, so selectAll runs on whichever thread the
		// launcher's dispatcher provides.
		this.adapter.selectAll(false);
		return Unit.INSTANCE;
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		// Builds a fresh continuation for the scope and runs it at once; scope must be a
		// CoroutineScope and completion a Continuation.
		return ((SelectorOffContinuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}
}
