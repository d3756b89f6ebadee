package app.livestatus;

import app.databinding.ProgressListBindingBase;

import com.bumptech.glide.e_2;

import callbacks.Combiner;

import scope.CoroutineScope;

import runtime.Intrinsics;

import lang.Unit;

import coroutines.Continuation;

import suspension.CoroutineSingletons;

import continuation.ContinuationImpl;

/**
 * Coroutine body that starts the swipe-refresh spinner.
 */
public final class ShowRefreshingContinuation extends ContinuationImpl implements Combiner {
	public final LiveStatusFragment fragment;

	public ShowRefreshingContinuation(LiveStatusFragment fragment, Continuation completion) {
		super(completion);
		this.fragment = fragment;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new ShowRefreshingContinuation(this.fragment, completion);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons refreshing = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows a failure carried in result before touching the view.
		e_2.z(result);
		ProgressListBindingBase progressListBindingBase = this.fragment.binding;
		if (progressListBindingBase != null) {
			progressListBindingBase.swipeRefresh.setRefreshing(true);
			return Unit.INSTANCE;
		}
		// The binding is set only once the view is created; running this earlier throws an
		// uninitialized-property error rather than returning.
		Intrinsics.throwUninitializedPropertyAccessException("binding");
		throw null;
	}

	@Override
	public final Object combine(Object p1, Object p2) {
		return ((ShowRefreshingContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
	}
}
