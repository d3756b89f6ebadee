/*
 * No-argument callback given to the grid adapter that reruns the fragment's toolbar and selection
 * update.
 */
package app.livestatus;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class UpdateBadgeAction extends Lambda implements Function0 {
	public final LiveStatusFragment fragment;

	public UpdateBadgeAction(LiveStatusFragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	public final void invokeUpdateBadge() {
		LiveStatusFragment.updateBadge(this.fragment);
	}

	@Override
	public final Object invoke() {
		invokeUpdateBadge();
		return Unit.INSTANCE;
	}
}
