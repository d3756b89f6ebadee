package app.livestatus;

import com.bumptech.glide.e_2;

import callbacks.Combiner;

import scope.CoroutineScope;

import save.status.download.status.videosaver.data.StatusModel;

import lang.Unit;

import coroutines.Continuation;

import suspension.CoroutineSingletons;

import continuation.ContinuationImpl;

/**
 * Coroutine body that hands one status model to the view model for saving.
 */
public final class SaveStatusContinuation extends ContinuationImpl implements Combiner {
	public final LiveStatusFragment fragment;
	public final StatusModel model;

	public SaveStatusContinuation(LiveStatusFragment fragment, StatusModel model, Continuation completion) {
		super(completion);
		this.fragment = fragment;
		this.model = model;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new SaveStatusContinuation(this.fragment, this.model, completion);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons viewModel = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows a failure carried in result before saving.
		e_2.z(result);
		// The view model is resolved lazily on first use, so this must run after the fragment can
		// reach its view model store.
		LiveStatusFragment.getViewModel(this.fragment).saveStatus(this.model);
		return Unit.INSTANCE;
	}

	@Override
	public final Object combine(Object p1, Object p2) {
		return ((SaveStatusContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
	}
}
