/*
 * Wraps one of five fixed action codes for MessagesFragment. When the callback system calls
 * onComplete, it runs dispatchAction, which maps codes 0 to 3 onto a MainAction handed to
 * MessagesFragment.performAction and sends any other code to page 0 of the pager. Instances hold
 * the fragment that created them, so the work always lands on that fragment.
 */
package app.messagestab;

import app.actions.MainAction;

import app.databinding.MessagesTabBindingBase;

import callbacks.Callback;

import kotlin.jvm.internal.Intrinsics;

/*
 * Forwards an action to the messages fragment, or returns its pager to the
 * first page.
 */
public final class ActionCallback extends kotlin.jvm.internal.Lambda implements Callback {
    public final int type;
    public final MessagesFragment fragment;

    public ActionCallback(MessagesFragment fragment, int type) {
        // The arity passed to Lambda is 0, matching the argument-free onComplete.
        super(0);
        this.type = type;
        this.fragment = fragment;
    }

    public final void dispatchAction() {
        switch (this.type) {
            case 0:
                MessagesFragment.performAction(this.fragment, MainAction.REPOST);
                return;
            case 1:
                MessagesFragment.performAction(this.fragment, MainAction.SHARE);
                return;
            case 2:
                MessagesFragment.performAction(this.fragment, MainAction.DOWNLOAD_OR_DELETE);
                return;
            case 3:
                MessagesFragment.performAction(this.fragment, MainAction.BACK_PRESSED);
                return;
            default:
                // Any code above 3 ends here. It needs the binding from onCreateView, or it throws
                // before moving the pager.
                MessagesTabBindingBase messagesTabBindingBase = this.fragment.binding;
                if (messagesTabBindingBase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                messagesTabBindingBase.viewPager.setCurrentItem(0);
                return;
        }
    }

    @Override // callbacks.Callback
    public final Object onComplete() {
        // Every branch calls dispatchAction, which switches on type again, and every type returns
        // Unit.
        switch (this.type) {
            case 0:
                dispatchAction();
                break;
            case 1:
                dispatchAction();
                break;
            case 2:
                dispatchAction();
                break;
            case 3:
                dispatchAction();
                break;
            default:
                dispatchAction();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
