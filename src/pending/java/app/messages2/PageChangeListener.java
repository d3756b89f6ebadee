package app.messages2;

import androidx.fragment.app.x_2;
import androidx.viewpager.widget.g_2;

import app.actions.MainAction;

import app.main.StatusViewModel;

import app.ui.status.StatusFragment;

/*
 * Clears the current selection when another page is selected and stores the
 * new page index in the host's view model.
 */
public final class PageChangeListener implements g_2 {
    public final int kind;
    public final x_2 host;

    public PageChangeListener(int i, x_2 hostFragment) {
        this.kind = i;
        this.host = hostFragment;
    }

    @Override // androidx.viewpager.widget.g_2
    public final void c(int i) {
        // Kind 0 needs a MessagesFragment host, and any other kind needs a StatusFragment, or the
        // cast fails. The selection is cleared before the new index is saved into totalCount or
        // loadedCount.
        switch (kind) {
            case 0:
                MessagesFragment messagesFragment = (MessagesFragment) host;
                MessagesFragment.performAction(messagesFragment, MainAction.CLEAR_SELECTION);
                ((StatusViewModel) messagesFragment.viewModel.a()).totalCount = i;
                break;
            default:
                StatusFragment statusFragment = (StatusFragment) host;
                StatusFragment.handleAction(statusFragment, MainAction.CLEAR_SELECTION);
                ((StatusViewModel) statusFragment.viewModel.a()).loadedCount = i;
                break;
        }
    }

    @Override // androidx.viewpager.widget.g_2
    public final void a(int i, float f, int i2) {
    }

    @Override // androidx.viewpager.widget.g_2
    public final void b(int i) {
    }
}
