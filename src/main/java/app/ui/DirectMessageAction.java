/*
 * Carries one of two deferred actions for a DirectMessageFragment behind the Callback interface;
 * onComplete runs runAction and returns Unit. Kind 0 posts a MergedRunnable with code 15 onto the
 * fragment's binding root, so that work runs later on the UI thread. Any other kind asks the
 * hosting MainActivity to handle back.
 */
package app.ui;

import androidx.activity.MergedRunnable;
import androidx.fragment.app.FragmentActivity;

import app.databinding.FragmentDirectMessageBinding;

import callbacks.Callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import save.status.download.status.videosaver.ui.main.MainActivity;

public final class DirectMessageAction extends Lambda implements Callback {
    /** Run by MainActivity's ad-closed task (androidx.activity.MergedRunnable case 14) while the direct tab lives. */
    public static Function0 pendingAction;

    public final int kind;
    public final DirectMessageFragment fragment;

    public DirectMessageAction(DirectMessageFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // callbacks.Callback
    public final Object onComplete() {
        switch (this.kind) {
            case 0:
                runAction();
                return Unit.INSTANCE;
            default:
                runAction();
                return Unit.INSTANCE;
        }
    }

    public final void runAction() {
        switch (this.kind) {
            case 0:
                FragmentDirectMessageBinding binding = this.fragment.binding;
                // The binding is read at call time. If the fragment has none, Kotlin's
                // uninitialized-property error for binding is thrown, so the throw null below is
                // never reached.
                if (binding != null) {
                    MergedRunnable dispatchRunnable = new MergedRunnable(15, this.fragment);
                    binding.getRoot().post(dispatchRunnable);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                FragmentActivity activity = this.fragment.getActivity();
                MainActivity mainActivity = null;
                // A detached fragment gives a null activity, and instanceof is false for null.
                // That case and a host that is not a MainActivity both make this branch a no-op.
                if (activity instanceof MainActivity) {
                    mainActivity = (MainActivity) activity;
                }
                if (mainActivity != null) {
                    mainActivity.handleBack();
                    return;
                }
                return;
        }
    }
}
