package app.messages;

import android.content.Context;
import android.content.Intent;

import callbacks.Combiner;

import payload.n0_2;

import save.status.download.status.videosaver.data.UserEntity;
import save.status.download.status.videosaver.ui.main.fragments.messages.users.MessagesPreviewActivity;

/**
 * Kind 0 opens the user or extends an active selection. Any other kind always toggles selection.
 */
public final class UserClickHandler extends d8.i_2 implements Combiner {
    public final int kind;
    public final UsersFragment owner;

    public UserClickHandler(UsersFragment fragment, int kind) {
        super(2);
        this.kind = kind;
        this.owner = fragment;
    }

    public final void onUserSelected(int position, UserEntity userEntity) {
        switch (kind) {
            case 0:
                n0_2.f(userEntity, "user");
                int requestCode = UsersFragment.REQUEST_PERMISSION;
                UsersFragment usersFragment = owner;
                // Once any user is selected, taps toggle selection instead of opening the preview.
                if (usersFragment.getAdapter().getSelectedUsers().size() > 0) {
                    usersFragment.toggleSelection(position, userEntity);
                    return;
                }
                Context context = usersFragment.context;
                if (context == null) {
                    n0_2.M("mContext");
                    throw null;
                }
                Intent intent = new Intent(context, MessagesPreviewActivity.class);
                // The preview gets the name, the tag and the package flag under these extra keys.
                intent.putExtra("nameTitle", userEntity.name);
                intent.putExtra("tag", userEntity.tag);
                intent.putExtra("package", userEntity.isPackageName);
                usersFragment.N(intent);
                return;
            default:
                n0_2.f(userEntity, "user");
                int requestCode2 = UsersFragment.REQUEST_PERMISSION;
                owner.toggleSelection(position, userEntity);
        }
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                // combine receives the entity as obj and the boxed position as obj2, in that
                // order.
                onUserSelected(((Number) obj2).intValue(), (UserEntity) obj);
                return t7.h_2.a;
            default:
                onUserSelected(((Number) obj2).intValue(), (UserEntity) obj);
                return t7.h_2.a;
        }
    }
}
