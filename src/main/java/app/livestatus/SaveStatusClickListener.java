package app.livestatus;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import save.status.download.status.videosaver.utils.AppUtils;
import save.status.download.status.videosaver.utils.MediaUtilsKt;

import app.adapter.StatusGridAdapter;

import kotlin.Unit;

import save.status.download.status.videosaver.data.StatusModel;

/**
 * The download button of one live status: copies its file (kind 0: a content uri, kind 1: a file
 * path) into the saved folder of its messenger app and reports the result to the live tab. An
 * item already saved is not copied again.
 */
public final class SaveStatusClickListener implements View.OnClickListener {
	public final Context context;
	/**
	 * A Uri when kind is 0 and a String path for any other kind. The casts in onClick throw on a
	 * mismatch.
	 */
	public final Object source;
	public final StatusModel model;
	public final StatusGridAdapter adapter;
	/**
	 * model decides whether to copy and where to copy to, while resultModel is what gets reported
	 * back to the tab.
	 */
	public final StatusModel resultModel;
	public final int kind;

	public SaveStatusClickListener(Context context, Object source, StatusModel model, StatusGridAdapter adapter, StatusModel resultModel, int kind) {
		this.context = context;
		this.source = source;
		this.model = model;
		this.adapter = adapter;
		this.resultModel = resultModel;
		this.kind = kind;
	}

	@Override
	public final void onClick(View view) {
		LiveStatusFragment fragment = (LiveStatusFragment) adapter.listener;
		if (fragment == null) {
			return;
		}
		if (model.isDownloaded()) {
			// An already saved item reports false, the same result as a failed copy.
			fragment.onSaveResult(Boolean.FALSE, resultModel);
			return;
		}
		String folder = AppUtils.getStatusFolderPath(context, model.getPackageName());
		if (kind == 0) {
			MediaUtilsKt.copyUriToFolder(context, (Uri) source, folder, success -> {
				fragment.onSaveResult(success, resultModel);
				return Unit.INSTANCE;
			});
		} else {
			MediaUtilsKt.copyPathRecursively(context, (String) source, folder, success -> {
				fragment.onSaveResult(success, resultModel);
				return Unit.INSTANCE;
			});
		}
	}
}
