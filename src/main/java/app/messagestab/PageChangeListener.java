/*
 * Reacts to a new page in one of two host fragments, chosen by kind. Kind 0 expects a
 * MessagesFragment and any other kind a StatusFragment, and a host of the wrong type fails the
 * cast. Each path first runs the clear-selection action on the host, then writes the new index
 * into a field of the host's view model.
 */
package app.messagestab;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.actions.MainAction;

import app.main.StatusViewModel;

import app.ui.status.StatusFragment;

/*
 * Clears the current selection when another page is selected and stores the
 * new page index in the host's view model.
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    /**
     * Fixed at construction, it selects both the host cast and which view-model field receives the
     * index.
     */
    public final int kind;
    public final Fragment host;

    public PageChangeListener(int kind, Fragment hostFragment) {
        this.kind = kind;
        this.host = hostFragment;
    }

    @Override // ViewPager.OnPageChangeListener
    public final void onPageSelected(int position) {
        switch (kind) {
            case 0:
                MessagesFragment messagesFragment = (MessagesFragment) host;
                MessagesFragment.performAction(messagesFragment, MainAction.CLEAR_SELECTION);
                ((StatusViewModel) messagesFragment.viewModel.getValue()).totalCount = position;
                break;
            default:
                StatusFragment statusFragment = (StatusFragment) host;
                StatusFragment.handleAction(statusFragment, MainAction.CLEAR_SELECTION);
                ((StatusViewModel) statusFragment.viewModel.getValue()).loadedCount = position;
                break;
        }
    }

    /**
     * Scroll progress and scroll-state changes are ignored, and only a completed page selection
     * has an effect.
     */
    @Override // ViewPager.OnPageChangeListener
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override // ViewPager.OnPageChangeListener
    public final void onPageScrollStateChanged(int state) {
    }
}
