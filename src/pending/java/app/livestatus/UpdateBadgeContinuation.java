package app.livestatus;

import com.bumptech.glide.e_2;

import callbacks.Combiner;

import scope.CoroutineScope;

import lang.Unit;

import coroutines.Continuation;

import suspension.CoroutineSingletons;

import continuation.ContinuationImpl;

/**
 * Coroutine body that refreshes the toolbar badge from the adapter's selection state.
 */
public final class UpdateBadgeContinuation extends ContinuationImpl implements Combiner {
	public final LiveStatusFragment fragment;

	public UpdateBadgeContinuation(LiveStatusFragment fragment, Continuation completion) {
		super(completion);
		this.fragment = fragment;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new UpdateBadgeContinuation(this.fragment, completion);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons latch = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows a failure carried in result before updating the badge.
		e_2.z(result);
		LiveStatusFragment.updateBadge(this.fragment);
		return Unit.INSTANCE;
	}

	@Override
	public final Object combine(Object p1, Object p2) {
		// Builds a fresh continuation for the scope and runs it at once; p1 must be a
		// CoroutineScope and p2 a Continuation.
		return ((UpdateBadgeContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
	}
}
