package app.messages;

import r6.n0_2;

import save.status.download.status.videosaver.data.UserEntity;
import save.status.download.status.videosaver.ui.main.fragments.messages.users.MessagesPreviewActivity;

public final class MessageSelectionHandler extends d8.i_2 implements c8.q_2 {
    public final int index;
    public final MessagesPreviewActivity activity;

    public MessageSelectionHandler(MessagesPreviewActivity messagesPreviewActivity, int index) {
        super(3);
        this.index = index;
        this.activity = messagesPreviewActivity;
    }

    public final Boolean onItemSelected(UserEntity userEntity, int position) {
        int index = this.index;
        MessagesPreviewActivity messagesPreviewActivity = this.activity;
        switch (index) {
            case 1:
                n0_2.f(userEntity, "user");
                int defaultFlag = MessagesPreviewActivity.DEFAULT_FLAG;
                messagesPreviewActivity.toggleSelection(position, userEntity);
                return Boolean.TRUE;
            default:
                n0_2.f(userEntity, "user");
                int defaultFlag2 = MessagesPreviewActivity.DEFAULT_FLAG;
                messagesPreviewActivity.toggleSelection(position, userEntity);
                return Boolean.TRUE;
        }
    }

    public final void onItemMoved(UserEntity userEntity, int position, int viewType) {
        int index = this.index;
        MessagesPreviewActivity messagesPreviewActivity = this.activity;
        switch (index) {
            case 0:
                n0_2.f(userEntity, "user");
                MessagesPreviewActivity.onUserClicked(messagesPreviewActivity, userEntity, position, viewType);
                return;
            default:
                n0_2.f(userEntity, "user");
                MessagesPreviewActivity.onUserClicked(messagesPreviewActivity, userEntity, position, viewType);
                return;
        }
    }

    @Override // c8.q_2
    public final Object k(Object obj, Object obj2, Object obj3) {
        t7.h_2 unit = t7.h_2.a;
        int index = this.index;
        switch (index) {
            case 0:
                UserEntity userEntity = (UserEntity) obj;
                int intValue = ((Number) obj2).intValue();
                int viewType = ((Number) obj3).intValue();
                onItemMoved(userEntity, intValue, viewType);
                return unit;
            case 1:
                UserEntity userEntity2 = (UserEntity) obj;
                int intValue2 = ((Number) obj2).intValue();
                ((Number) obj3).intValue();
                return onItemSelected(userEntity2, intValue2);
            case 2:
                UserEntity userEntity3 = (UserEntity) obj;
                int intValue3 = ((Number) obj2).intValue();
                int viewType3 = ((Number) obj3).intValue();
                onItemMoved(userEntity3, intValue3, viewType3);
                return unit;
            default:
                UserEntity userEntity4 = (UserEntity) obj;
                int intValue4 = ((Number) obj2).intValue();
                ((Number) obj3).intValue();
                return onItemSelected(userEntity4, intValue4);
        }
    }
}
