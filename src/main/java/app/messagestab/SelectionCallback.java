/*
 * Serves three roles for one MessagesFragment, chosen by a fixed type. Type 0 receives the loaded
 * ad from the application's ad data. Types 1 and 2 take a Boolean from the global selection and
 * swipe callbacks. transform casts its argument to match the type, handles the ad itself, and
 * passes Booleans to applySelection, which either runs select-all or clear-selection through
 * performAction, or toggles tab and pager interception.
 */
package app.messagestab;

import android.content.Context;

import app.actions.MainAction;

import app.databinding.MessagesTabBindingBase;

import callbacks.Transformer;

import kotlin.jvm.internal.Intrinsics;

import save.status.download.status.videosaver.R;
import save.status.download.status.videosaver.utils.adsManager.NativeAdPair;

/*
 * Type 0 shows a loaded native ad in the messages screen, type 1 selects or
 * clears all items, other types switch tab and pager interception on or off.
 */
public final class SelectionCallback extends kotlin.jvm.internal.Lambda implements Transformer {
    public final int type;
    public final MessagesFragment fragment;

    public SelectionCallback(MessagesFragment fragment, int type) {
        // The arity passed to Lambda is 1, matching transform's single argument.
        super(1);
        this.type = type;
        this.fragment = fragment;
    }

    @Override // callbacks.Transformer
    public final Object transform(Object obj) {
        // Every branch returns Unit.INSTANCE, so callers get the same result whatever the type.
        switch (type) {
            case 0:
                // A null ad leaves the container unchanged. A non-null one is wrapped and filled
                // into the binding's ad container, which needs the context and binding to be set
                // or it throws.
                com.google.android.gms.ads.nativead.NativeAd ad = (com.google.android.gms.ads.nativead.NativeAd) obj;
                if (ad != null) {
                    NativeAdPair nativeAdPair = new NativeAdPair(ad);
                    MessagesFragment messagesFragment = fragment;
                    Context context = messagesFragment.context;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    MessagesTabBindingBase messagesTabBindingBase = messagesFragment.binding;
                    if (messagesTabBindingBase == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    nativeAdPair.populate(context, R.layout.ad_unified_half_media_side_button, messagesTabBindingBase.adContainer);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                // Unboxing throws NullPointerException when the argument is null.
                Boolean selection = (Boolean) obj;
                applySelection(selection.booleanValue());
                return kotlin.Unit.INSTANCE;
            default:
                Boolean selected = (Boolean) obj;
                applySelection(selected.booleanValue());
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Type 1 maps true to select-all and false to clear-selection. Any other type applies the same
     * flag to both setHome and setSwipeEnabled, so tab and pager interception change together.
     * transform never sends type 0 here.
     */
    public final void applySelection(boolean isSelected) {
        switch (this.type) {
            case 1:
                MessagesFragment messagesFragment = this.fragment;
                if (isSelected) {
                    MessagesFragment.performAction(messagesFragment, MainAction.SELECT_ALL);
                    break;
                } else {
                    MessagesFragment.performAction(messagesFragment, MainAction.CLEAR_SELECTION);
                    break;
                }
            default:
                MessagesFragment messagesFragment2 = this.fragment;
                // The binding must exist, so a swipe toggle that arrives before onCreateView
                // throws.
                MessagesTabBindingBase messagesTabBindingBase = messagesFragment2.binding;
                if (messagesTabBindingBase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                messagesTabBindingBase.tabLayout.setHome(isSelected);
                messagesTabBindingBase.viewPager.setSwipeEnabled(isSelected);
                break;
        }
    }
}
