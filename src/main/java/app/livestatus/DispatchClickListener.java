/*
 * Click handler shared by two screens and chosen by variant. For 0 and 1 it forwards the tapped
 * grid item to the adapter's listener; otherwise it changes the language selection. target holds
 * the adapter or the language activity to match, and position is the item index fixed when the
 * listener was built.
 */
package app.livestatus;

import android.view.View;

import java.util.ArrayList;

import app.adapter.StatusGridAdapter;

import kotlin.jvm.internal.Intrinsics;

import save.status.download.status.videosaver.data.StatusModel;
import save.status.download.status.videosaver.ui.language.LanguageActivity;

public final class DispatchClickListener implements View.OnClickListener {
	public final int variant;
	public final Object target;
	public final int position;

	public DispatchClickListener(int position, int variant, Object target) {
		this.variant = variant;
		this.target = target;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
		int i = this.variant;
		Object target = this.target;
		int position = this.position;
		switch (i) {
			case 0, 1: {
				StatusGridAdapter adapter = (StatusGridAdapter) target;
				Intrinsics.checkNotNullParameter(adapter, "this$0");
				StatusActionListener listener = (StatusActionListener) adapter.listener;
				// With no listener attached, the tap is ignored.
				if (listener != null) {
					// The item is looked up at click time, so position must still be a valid index
					// into the adapter's items list.
					StatusModel model = (StatusModel) ((ArrayList) adapter.items).get(position);
					((LiveStatusFragment) listener).onStatusClicked(position, model);
					return;
				}
				return;
			}
			default:
				LanguageActivity languageActivity = (LanguageActivity) target;
				Intrinsics.checkNotNullParameter(languageActivity, "this$0");
				int selectedPosition = languageActivity.selectedPosition;
				// Tapping the already selected language does nothing; only a change refreshes the
				// list.
				if (selectedPosition != position) {
					languageActivity.selectedPosition = position;
					languageActivity.refreshLanguageList(false);
					return;
				}
				return;
		}
	}
}
