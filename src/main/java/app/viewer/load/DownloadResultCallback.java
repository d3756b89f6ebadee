/*
 * Receives the boolean result of a copy into the status folder. On success it shows the downloaded
 * toast, marks the StatusModel downloaded and starts a follow-up on the activity's lifecycle scope
 * with Dispatchers.getIO(). action picks the follow-up: 0 runs ViewerModelLoader.load and any
 * other value runs ViewerModelSaver.save. ViewerClickListener builds it with 0 for a uri copy and
 * 1 for a path copy. A false result changes nothing and shows nothing.
 */
package app.viewer.load;

import save.status.download.status.videosaver.utils.AppUtils;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Lambda;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import save.status.download.status.videosaver.R;
import save.status.download.status.videosaver.data.StatusModel;
import save.status.download.status.videosaver.ui.viewer.ViewerActivity;

public final class DownloadResultCallback extends Lambda implements Function1 {
    public final int action;
    public final ViewerActivity activity;
    public final StatusModel status;

    public DownloadResultCallback(ViewerActivity activity, StatusModel statusModel, int action) {
        super(1);
        this.action = action;
        this.activity = activity;
        this.status = statusModel;
    }

    public final void onResult(boolean saved) {
        int i = this.action;
        StatusModel statusModel = this.status;
        switch (i) {
            case 0:
                if (saved) {
                    ViewerActivity activity = this.activity;
                    AppUtils.showToast(100, activity, activity.getString(R.string.status_downloaded));
                    statusModel.setDownloaded(true);
                    // The launched block ignores its scope and passes its continuation to the
                    // loader's suspend function.
                    BuildersKt.launch(save.status.download.status.videosaver.utils.MediaUtilsKt.obtainLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, c) -> new ViewerModelLoader(activity, statusModel).load((Continuation) c));
                    return;
                }
                return;
            default:
                if (saved) {
                    ViewerActivity activity = this.activity;
                    AppUtils.showToast(100, activity, activity.getString(R.string.status_downloaded));
                    statusModel.setDownloaded(true);
                    BuildersKt.launch(save.status.download.status.videosaver.utils.MediaUtilsKt.obtainLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, c) -> new ViewerModelSaver(activity, statusModel).save((Continuation) c));
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Both cases unbox the argument in the same way; a non-Boolean argument fails the cast,
        // and Unit is returned as Function1 requires.
        int i = this.action;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                onResult(((Boolean) obj).booleanValue());
                return unit;
            default:
                onResult(((Boolean) obj).booleanValue());
                return unit;
        }
    }
}
