/*
 * Two-argument callback that receives a row tap from the user list. Kind 0 opens the message
 * preview for the user unless a selection is active; in that case it toggles the row, as kind 1
 * always does. Selection changes go through UsersFragment.toggleSelection.
 */
package app.messages;

import android.content.Context;
import android.content.Intent;

import callbacks.Combiner;

import kotlin.jvm.internal.Intrinsics;

import save.status.download.status.videosaver.data.UserEntity;
import save.status.download.status.videosaver.ui.main.fragments.messages.users.MessagesPreviewActivity;

public final class UserClickHandler extends kotlin.jvm.internal.Lambda implements Combiner {
    public final int kind;
    public final UsersFragment owner;

    public UserClickHandler(UsersFragment fragment, int kind) {
        super(2);
        this.kind = kind;
        this.owner = fragment;
    }

    public final void onUserClicked(int position, UserEntity userEntity) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(userEntity, "user");
                UsersFragment usersFragment = owner;
                // While any user is selected, a tap grows or shrinks the selection instead of
                // navigating.
                if (usersFragment.getAdapter().getSelectedUsers().size() > 0) {
                    usersFragment.toggleSelection(position, userEntity);
                    return;
                }
                Context context = usersFragment.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                // The preview activity receives the user's name, tag and package flag as extras
                // named nameTitle, tag and package.
                Intent intent = new Intent(context, MessagesPreviewActivity.class);
                intent.putExtra("nameTitle", userEntity.name);
                intent.putExtra("tag", userEntity.tag);
                intent.putExtra("package", userEntity.isPackageName);
                usersFragment.startActivity(intent);
                return;
            default:
                Intrinsics.checkNotNullParameter(userEntity, "user");
                owner.toggleSelection(position, userEntity);
        }
    }

    @Override
    public final Object combine(Object user, Object boxedPosition) {
        // Both kinds unbox the arguments the same way; the behaviour differs only inside
        // onUserClicked.
        switch (kind) {
            case 0:
                // combine receives the entity as user and the boxed position as boxedPosition, in that
                // order.
                onUserClicked(((Number) boxedPosition).intValue(), (UserEntity) user);
                // Unit is returned because the caller expects a Kotlin function result.
                return kotlin.Unit.INSTANCE;
            default:
                onUserClicked(((Number) boxedPosition).intValue(), (UserEntity) user);
                return kotlin.Unit.INSTANCE;
        }
    }
}
