/*
 * Coroutine body that, if the fragment is still on screen, shows the selected-status-downloaded
 * toast, closes the fragment's dialog and clears the selection. The on-screen test combines
 * lifecycle state and view checks, so no UI is touched once the fragment is leaving. create keeps
 * the fragment and context for a new instance, and invoke runs it at once.
 */
package app.livestatus;

import save.status.download.status.videosaver.utils.AppUtils;
import android.app.Dialog;
import android.content.Context;
import android.view.View;


import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

import save.status.download.status.videosaver.R;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShowDownloadedToastContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
	public final LiveStatusFragment fragment;
	/**
	 * The toast uses this context, supplied by the launcher, rather than one read from the
	 * fragment.
	 */
	public final Context context;

	public ShowDownloadedToastContinuation(LiveStatusFragment fragment, Context context, Continuation completion) {
		super(2, completion);
		this.fragment = fragment;
		this.context = context;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new ShowDownloadedToastContinuation(this.fragment, this.context, completion);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		boolean onScreen;
		kotlin.ResultKt.throwOnFailure(result);
		LiveStatusFragment safeFragment = this.fragment;
		Intrinsics.checkNotNullParameter(safeFragment, "<this>");
		// While the fragment is being removed, the toast, dismiss and save are all skipped.
		if (safeFragment.isRemoving()) {
			onScreen = false;
		} else {
			// the fragment's view must be attached and visible
			View view;
			// getWindowToken stays null until the view is attached to a window, so an unattached
			// view counts as not visible.
			boolean visible = safeFragment.isAdded() && !safeFragment.isHidden() && (view = safeFragment.getView()) != null && view.getWindowToken() != null && safeFragment.getView().getVisibility() == View.VISIBLE;
			// It must not be detached nor have saved its state; if any check fails nothing happens.
			onScreen = visible && !safeFragment.isDetached() && !safeFragment.isStateSaved();
		}
		if (onScreen) {
			// The string is read through the fragment, which requires it to be attached; the
			// onScreen checks above ensure that.
			String message = this.fragment.getString(R.string.selected_status_downloaded);
			AppUtils.showToast(100, this.context, message);
			if ((this.fragment.dialog != null) && this.fragment.dialog.isShowing()) {
				try {
					Dialog alertDialog = this.fragment.dialog;
					if (alertDialog != null) {
						alertDialog.dismiss();
					}
				} catch (Exception exception) {
					exception.printStackTrace();
				}
			}
			// Clearing launches its own IO coroutine, so this body returns without waiting for it.
			this.fragment.clearSelection();
		}
		return Unit.INSTANCE;
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		return ((ShowDownloadedToastContinuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}
}
