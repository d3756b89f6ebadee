/*
 * Run from a live status tab, builds an intent for the viewer screen that carries the tapped row's
 * position and the package name of the fragment's tab, then starts it from the fragment.
 */
package selection;

import android.content.Intent;

import app.livestatus.LiveStatusFragment;

import save.status.download.status.videosaver.data.StatusModel;
import save.status.download.status.videosaver.ui.viewer.ViewerActivity;

/**
 * Opens the full-screen viewer of a live tab at the tapped status.
 */
public final class OpenViewerRunnable implements Runnable {
	public final LiveStatusFragment fragment;
	public final StatusModel model;
	public final int position;
	public final int flags;

	public OpenViewerRunnable(LiveStatusFragment fragment, StatusModel model, int position, int flags) {
		this.fragment = fragment;
		this.model = model;
		this.position = position;
		this.flags = flags;
	}

	@Override
	public final void run() {
		Intent intent = new Intent(fragment.requireContext(), ViewerActivity.class);
		intent.putExtra("itemPosition", position);
		// statusData is a package name, not the status: for the saved tab it is this app's own
		// package.
		intent.putExtra("statusData", fragment.tab.resolvePackageName(fragment.mContext));
		intent.putExtra("atype", "1");
		fragment.startActivity(intent);
	}
}
