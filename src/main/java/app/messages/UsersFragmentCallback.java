package app.messages;

import android.content.Context;

import callbacks.Callback;

import kotlin.jvm.internal.Intrinsics;

import save.status.download.status.videosaver.database.AppDataBase;

/**
 * Value producers for UsersFragment. Kind 0 gives the database, kind 1 refreshes the host title
 * and selection UI, and kind 2 builds the adapter.
 */
public final class UsersFragmentCallback extends kotlin.jvm.internal.Lambda implements Callback {
    public final int kind;
    public final UsersFragment owner;

    /**
     * kind is fixed at construction. Any value other than 0 or 1 builds an adapter.
     */
    public UsersFragmentCallback(UsersFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final Object onComplete() {
        switch (kind) {
            case 0:
                Context context = owner.context;
                // context is set only in UsersFragment.onAttach(), and asking for the database before
                // that throws.
                if (context != null) {
                    return AppDataBase.getInstance(context);
                }
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                // throwUninitializedPropertyAccessException always throws. The throw null after it
                // only ends the branch, so no value needs returning.
                throw null;
            case 1:
                owner.updateActionBar();
                return kotlin.Unit.INSTANCE;
            default: {
                UsersFragment fragment = owner;
                // Kind 1 is passed as the adapter's third callback, which ties selection changes
                // to updateActionBar.
                return new UserAdapter(new UserClickHandler(fragment, 0), new UserClickHandler(fragment, 1), new UsersFragmentCallback(fragment, 1));
            }
        }
    }
}
