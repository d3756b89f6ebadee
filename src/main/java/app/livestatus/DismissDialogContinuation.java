/*
 * Coroutine body that closes the fragment's dialog if it is showing and then clears the grid
 * selection. create builds a new instance bound to the same fragment, and invoke runs it at once
 * with no suspension point.
 */
package app.livestatus;

import android.app.Dialog;


import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DismissDialogContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
	public final LiveStatusFragment fragment;

	public DismissDialogContinuation(LiveStatusFragment fragment, Continuation completion) {
		super(2, completion);
		this.fragment = fragment;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new DismissDialogContinuation(this.fragment, completion);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		Dialog alertDialog;
		kotlin.ResultKt.throwOnFailure(result);
		if ((this.fragment.dialog != null) && this.fragment.dialog.isShowing()) {
			try {
				alertDialog = this.fragment.dialog;
				if (alertDialog != null) {
					alertDialog.dismiss();
				}
			} catch (Exception exception) {
				exception.printStackTrace();
			}
		}
		this.fragment.clearSelection();
		return Unit.INSTANCE;
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		return ((DismissDialogContinuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}
}
