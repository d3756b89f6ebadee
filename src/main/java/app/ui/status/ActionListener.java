package app.ui.status;

import app.actions.MainAction;

import callbacks.Callback;

import kotlin.Unit;

/**
 * Toolbar hook of the Status screen: kinds 0 to 3 pass repost, share, download-or-delete and back
 * to the page showing; any other kind returns the pager to its first page.
 */
public final class ActionListener implements Callback {
    /**
     * The fragment whose actions and pager this hook drives; it must be non-null whatever the
     * kind.
     */
    public final StatusFragment fragment;
    public final int kind;

    public ActionListener(StatusFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object onComplete() {
        switch (kind) {
            case 0:
                StatusFragment.handleAction(fragment, MainAction.REPOST);
                break;
            case 1:
                StatusFragment.handleAction(fragment, MainAction.SHARE);
                break;
            case 2:
                StatusFragment.handleAction(fragment, MainAction.DOWNLOAD_OR_DELETE);
                break;
            case 3:
                StatusFragment.handleAction(fragment, MainAction.BACK_PRESSED);
                break;
            default:
                // With no binding, the reset to the first page is skipped, and the hook still
                // returns Unit.
                if (fragment.binding != null) {
                    fragment.binding.viewPager.setCurrentItem(0);
                }
                break;
        }
        // Unit comes back for every kind, including a skipped reset.
        return Unit.INSTANCE;
    }
}
