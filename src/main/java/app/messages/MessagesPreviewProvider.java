/*
 * Zero-argument supplier for the messages preview screen. Kind 0 returns the result of
 * AppDataBase.getInstance for the activity, and any other kind returns the activity's
 * StatusViewModel.
 */
package app.messages;

import save.status.download.status.videosaver.database.AppDataBase;
import save.status.download.status.videosaver.ui.main.fragments.messages.users.MessagesPreviewActivity;
import app.main.StatusViewModel;

public final class MessagesPreviewProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MessagesPreviewActivity activity;

    public MessagesPreviewProvider(MessagesPreviewActivity messagesPreviewActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = messagesPreviewActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        MessagesPreviewActivity messagesPreviewActivity = this.activity;
        switch (kind) {
            case 0:
                return AppDataBase.getInstance(messagesPreviewActivity);
            default:
                // A ViewModelProvider scoped to the activity returns the same StatusViewModel on
                // repeated calls and across configuration changes of that activity.
                return new androidx.lifecycle.ViewModelProvider(messagesPreviewActivity).get(StatusViewModel.class);
        }
    }
}
