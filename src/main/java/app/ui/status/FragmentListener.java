package app.ui.status;

import app.actions.MainAction;

import callbacks.Transformer;

import kotlin.Unit;

import save.status.download.status.videosaver.R;
import save.status.download.status.videosaver.utils.adsManager.NativeAdPair;

/**
 * One-argument hook of the Status screen: kind 0 shows a loaded native ad, kind 1 selects all
 * (true) or clears the selection (false), other kinds let the tabs and pager swipe or not.
 */
public final class FragmentListener implements Transformer {
    public final StatusFragment fragment;
    public final int kind;

    public FragmentListener(StatusFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object value) {
        switch (kind) {
            case 0:
                // A null ad, context or binding drops this ad without showing it. Nothing here
                // retries it later.
                if (value != null && fragment.mContext != null && fragment.binding != null) {
                    new NativeAdPair((com.google.android.gms.ads.nativead.NativeAd) value).populate(fragment.mContext, R.layout.ad_unified_half_media_side_button, fragment.binding.adContainer);
                }
                break;
            case 1:
                // value must be a non-null Boolean. A null throws NullPointerException on
                // unboxing, and any other type throws ClassCastException.
                StatusFragment.handleAction(fragment, ((Boolean) value) ? MainAction.SELECT_ALL : MainAction.CLEAR_SELECTION);
                break;
            default:
                if (fragment.binding != null) {
                    // The same Boolean rule as kind 1 applies, but it is checked only when a
                    // binding exists.
                    fragment.binding.viewPager.setSwipeEnabled((Boolean) value);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
