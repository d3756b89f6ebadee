package app.messages;

import android.view.View;

import app.adapter.StatusGridAdapter;

import com.bumptech.glide.MediaUtilsKt;

import l0.x0_2;

import l8.d0_2;

import payload.h0_2;
import payload.n0_2;

import save.status.download.status.videosaver.data.StatusModel;
import save.status.download.status.videosaver.data.UserEntity;

import app.status.actions.PreviewPager;
import status.StatusActionListener;
import app.status.actions.ToggleStatusSelectionJob;

/**
 * One long-click listener shared by two adapters; listenerType decides how owner and data are
 * cast.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final int listenerType;
    public final Object data;
    public final x0_2 owner;
    public final int position;

    public ItemLongClickListener(x0_2 adapter, Object obj, int position, int listenerType) {
        this.listenerType = listenerType;
        this.owner = adapter;
        this.data = obj;
        this.position = position;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        int type = this.listenerType;
        int position = this.position;
        Object obj = this.data;
        x0_2 owner = this.owner;
        // Type 0 expects a UserAdapter with a UserEntity. Any other value expects a
        // StatusGridAdapter with a StatusModel, so a mismatched pair throws ClassCastException.
        switch (type) {
            case 0:
                UserAdapter userAdapter = (UserAdapter) owner;
                UserEntity user = (UserEntity) obj;
                n0_2.f(userAdapter, "this$0");
                n0_2.f(user, "$user");
                userAdapter.onUserDelete.combine(user, position);
                return true;
            default:
                StatusGridAdapter statusGridAdapter = (StatusGridAdapter) owner;
                StatusModel modelStatus = (StatusModel) obj;
                n0_2.f(statusGridAdapter, "this$0");
                n0_2.f(modelStatus, "$modelStatus");
                StatusActionListener statusActionListener = (StatusActionListener) statusGridAdapter.listener;
                if (statusActionListener != null) {
                    PreviewPager previewPager = (PreviewPager) statusActionListener;
                    StatusGridAdapter gridAdapter = previewPager.statusAdapter;
                    if (gridAdapter != null) {
                        // The item is re-read from the preview pager's adapter at the position
                        // captured at bind time; modelStatus is only null-checked.
                        StatusModel statusModel = gridAdapter.getItem(position);
                        h0_2.m(MediaUtilsKt.obtainLifecycleScope(previewPager), d0_2.b, new ToggleStatusSelectionJob(statusModel, previewPager, null), 2);
                    }
                }
                // Returns true even when no listener is set, so the long press is always consumed.
                return true;
        }
    }
}
