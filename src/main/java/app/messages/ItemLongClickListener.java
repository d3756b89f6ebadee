/*
 * Shared long-click handler for two adapters, with listenerType choosing the route. Type 0 casts
 * owner to UserAdapter and data to UserEntity, then forwards them with the stored position to that
 * adapter's onUserLongClick combiner. Any other type treats owner as a StatusGridAdapter. When
 * that adapter's listener is a SavedStatusesFragment with a status adapter, it launches a
 * ToggleStatusSelectionJob on the IO dispatcher in the fragment's lifecycle scope. Both routes
 * return true, so the long press is consumed.
 */
package app.messages;

import android.view.View;

import app.adapter.StatusGridAdapter;

import save.status.download.status.videosaver.utils.MediaUtilsKt;

import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

import save.status.download.status.videosaver.data.StatusModel;
import save.status.download.status.videosaver.data.UserEntity;

import app.status.actions.SavedStatusesFragment;
import app.livestatus.StatusActionListener;
import app.status.actions.ToggleStatusSelectionJob;

public final class ItemLongClickListener implements View.OnLongClickListener {
    /**
     * Route selector: 0 means user rows and any other value means status grid items; it decides
     * which casts below apply.
     */
    public final int listenerType;
    public final Object data;
    public final RecyclerView.Adapter owner;
    /**
     * Position fixed when the listener is built at bind time; it is not re-read when the press
     * happens.
     */
    public final int position;

    public ItemLongClickListener(RecyclerView.Adapter adapter, Object data, int position, int listenerType) {
        this.listenerType = listenerType;
        this.owner = adapter;
        this.data = data;
        this.position = position;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        int type = this.listenerType;
        int position = this.position;
        Object data = this.data;
        RecyclerView.Adapter owner = this.owner;
        switch (type) {
            case 0:
                UserAdapter userAdapter = (UserAdapter) owner;
                UserEntity user = (UserEntity) data;
                Intrinsics.checkNotNullParameter(userAdapter, "this$0");
                Intrinsics.checkNotNullParameter(user, "$user");
                userAdapter.onUserLongClick.combine(user, position);
                return true;
            default:
                StatusGridAdapter statusGridAdapter = (StatusGridAdapter) owner;
                StatusModel modelStatus = (StatusModel) data;
                Intrinsics.checkNotNullParameter(statusGridAdapter, "this$0");
                Intrinsics.checkNotNullParameter(modelStatus, "$modelStatus");
                StatusActionListener statusActionListener = (StatusActionListener) statusGridAdapter.listener;
                if (statusActionListener != null) {
                    SavedStatusesFragment previewPager = (SavedStatusesFragment) statusActionListener;
                    StatusGridAdapter gridAdapter = previewPager.statusAdapter;
                    if (gridAdapter != null) {
                        // The status is read again from the fragment's own statusAdapter at the
                        // stored position, not taken from data.
                        StatusModel statusModel = gridAdapter.getItem(position);
                        // The toggle runs on the IO dispatcher inside the fragment's lifecycle
                        // scope.
                        BuildersKt.launch(MediaUtilsKt.obtainLifecycleScope(previewPager), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ToggleStatusSelectionJob(statusModel, previewPager, null));
                    }
                }
                return true;
        }
    }
}
