package app.livestatus;

import android.app.Dialog;

import com.bumptech.glide.e_2;

import callbacks.Combiner;

import scope.CoroutineScope;

import lang.Unit;

import coroutines.Continuation;

import suspension.CoroutineSingletons;

import continuation.ContinuationImpl;

/**
 * Coroutine body that closes the fragment's dialog if it is showing and then saves the selected
 * statuses.
 */
public final class DismissDialogContinuation extends ContinuationImpl implements Combiner {
	public final LiveStatusFragment fragment;

	public DismissDialogContinuation(LiveStatusFragment fragment, Continuation completion) {
		super(completion);
		this.fragment = fragment;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new DismissDialogContinuation(this.fragment, completion);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		Dialog alertDialog;
		CoroutineSingletons alertDialog1 = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows a failure carried in result before touching the dialog.
		e_2.z(result);
		if ((this.fragment.dialog != null) && this.fragment.dialog.isShowing()) {
			// A failure while dismissing is only logged so that saving still runs afterwards.
			try {
				alertDialog = this.fragment.dialog;
				if (alertDialog != null) {
					alertDialog.dismiss();
				}
			} catch (Exception exception) {
				exception.printStackTrace();
			}
		}
		// Saving runs whether or not a dialog was open.
		this.fragment.saveSelectedStatuses();
		return Unit.INSTANCE;
	}

	@Override
	public final Object combine(Object p1, Object p2) {
		return ((DismissDialogContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
	}
}
