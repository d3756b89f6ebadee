/*
 * One-argument callback with uses chosen by variant. Variants 0 and 1 add the model's id to the
 * list when passed true; any other variant removes the runnable held in model from the handler
 * held in list. The fields are typed Object and cast per variant, so callers must pair them
 * correctly.
 */
package app.livestatus;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import handlers.HandlerHolder;

import save.status.download.status.videosaver.data.StatusModel;

import kotlin.Unit;

public final class SelectedIdsCollector extends Lambda implements Function1 {
	public final int variant;
	public final Object list;
	public final Object model;

	public SelectedIdsCollector(Object list, int variant, Object model) {
		super(1);
		this.variant = variant;
		this.list = list;
		this.model = model;
	}

	public final void collectIds(boolean selected) {
		switch (this.variant) {
			case 0: {
				// False leaves the list unchanged, so only the ids of selected items are gathered.
				if (selected) {
					((ArrayList) this.list).add(Integer.valueOf(((StatusModel) this.model).getId()));
				}
				return;
			}
			default: {
				if (selected) {
					((ArrayList) this.list).add(Integer.valueOf(((StatusModel) this.model).getId()));
				}
				return;
			}
		}
	}

	@Override
	public final Object invoke(Object value) {
		switch (this.variant) {
			case 0, 1: {
				collectIds(((Boolean) value).booleanValue());
				return Unit.INSTANCE;
			}
			default:
				((HandlerHolder) this.list).handler.removeCallbacks((Runnable) this.model);
				return Unit.INSTANCE;
		}
	}
}
