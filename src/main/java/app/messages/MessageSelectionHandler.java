/*
 * Adapts the preview activity's row handlers to the Function3 shape that MessagesAdapter calls,
 * with kind picking the behaviour. Kinds 0 and 2 route a tap to
 * MessagesPreviewActivity.onUserClicked and return Unit. Kind 1 and every other value toggle the
 * row's selection and return TRUE. invoke unboxes the position and view type from Number, so any
 * other argument type fails with a ClassCastException before the activity is reached.
 */
package app.messages;

import kotlin.jvm.internal.Intrinsics;

import save.status.download.status.videosaver.data.UserEntity;
import save.status.download.status.videosaver.ui.main.fragments.messages.users.MessagesPreviewActivity;

public final class MessageSelectionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    /**
     * Fixed at construction; invoke, onItemClicked and onItemLongClicked all branch on it.
     */
    public final int kind;
    public final MessagesPreviewActivity activity;

    public MessageSelectionHandler(MessagesPreviewActivity messagesPreviewActivity, int kind) {
        super(3);
        this.kind = kind;
        this.activity = messagesPreviewActivity;
    }

    /**
     * Long-press path: toggles the user's selection at the given position and always returns TRUE,
     * so the adapter's long-click listener reports the press as consumed.
     */
    public final Boolean onItemLongClicked(UserEntity userEntity, int position) {
        int kind = this.kind;
        MessagesPreviewActivity messagesPreviewActivity = this.activity;
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(userEntity, "user");
                messagesPreviewActivity.toggleSelection(position, userEntity);
                return Boolean.TRUE;
            default:
                Intrinsics.checkNotNullParameter(userEntity, "user");
                messagesPreviewActivity.toggleSelection(position, userEntity);
                return Boolean.TRUE;
        }
    }

    /**
     * Tap path: hands the user, position and view type to the activity's static onUserClicked. The
     * same call runs for every kind.
     */
    public final void onItemClicked(UserEntity userEntity, int position, int viewType) {
        int kind = this.kind;
        MessagesPreviewActivity messagesPreviewActivity = this.activity;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(userEntity, "user");
                MessagesPreviewActivity.onUserClicked(messagesPreviewActivity, userEntity, position, viewType);
                return;
            default:
                Intrinsics.checkNotNullParameter(userEntity, "user");
                MessagesPreviewActivity.onUserClicked(messagesPreviewActivity, userEntity, position, viewType);
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object item, Object boxedPosition, Object boxedViewType) {
        // Example: kind 1 called with (user, 3, 2) toggles the selection of row 3 and returns
        // TRUE. Kind 0 with the same arguments calls onUserClicked for row 3 and returns Unit.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int kind = this.kind;
        switch (kind) {
            case 0:
                UserEntity userEntity = (UserEntity) item;
                int position = ((Number) boxedPosition).intValue();
                int viewType = ((Number) boxedViewType).intValue();
                onItemClicked(userEntity, position, viewType);
                return unit;
            case 1:
                UserEntity userEntity2 = (UserEntity) item;
                int position2 = ((Number) boxedPosition).intValue();
                ((Number) boxedViewType).intValue();
                // The view type is unboxed above but unused; only the user and position reach
                // onItemLongClicked.
                return onItemLongClicked(userEntity2, position2);
            case 2:
                UserEntity userEntity3 = (UserEntity) item;
                int position3 = ((Number) boxedPosition).intValue();
                int viewType2 = ((Number) boxedViewType).intValue();
                onItemClicked(userEntity3, position3, viewType2);
                return unit;
            default:
                UserEntity userEntity4 = (UserEntity) item;
                int position4 = ((Number) boxedPosition).intValue();
                ((Number) boxedViewType).intValue();
                return onItemLongClicked(userEntity4, position4);
        }
    }
}
