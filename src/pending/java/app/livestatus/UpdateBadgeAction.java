package app.livestatus;

import callbacks.Callback;

import internal.Lambda;

import lang.Unit;

/**
 * No-argument callback, passed to the grid adapter, that updates the badge when selection changes.
 */
public final class UpdateBadgeAction extends Lambda implements Callback {
	public final LiveStatusFragment fragment;

	public UpdateBadgeAction(LiveStatusFragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	public final void invokeUpdateBadge() {
		LiveStatusFragment.updateBadge(this.fragment);
	}

	/**
	 * Updates the badge synchronously and returns Unit.
	 */
	@Override
	public final Object onComplete() {
		invokeUpdateBadge();
		return Unit.INSTANCE;
	}
}
