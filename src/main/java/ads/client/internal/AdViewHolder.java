/*
 * Holds the state of one ad view and drives its loading. The first loadAd builds an ad manager
 * from the configured sizes, ad unit ID and options, connects listeners to it and attaches its
 * view frame to the container. Each call then sends the request through that stored manager.
 * Sizes, unit ID and listeners are read only when the manager is first built. ForwardingAdListener
 * reads adManager and clientLock back from this holder to record response metadata.
 */
package ads.client.internal;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.atomic.AtomicBoolean;

import adcore.AdLogger;
import adcore.FlagKey;
import adcore.FlagKeys;
import adcore.FlagSet;
import adcore.MainThread;
import state.ResponseInfoState;
import tasks.TaskRunnable;
import wrapper.ObjectWrapper;
import wrapper.WrappedObject;

public final class AdViewHolder {
    /**
     * Holds a reference back to this holder. Each manager built here receives it wrapped in an
     * AdListenerBinder, so manager events pass through it.
     */
    public final ForwardingAdListener forwardingListenerImpl;
    public final androidx.lifecycle.MergedHelpers requestConverter;
    public final adcore.AdOptionsParcel adManagerOptions;
    /**
     * Shared with ForwardingAdListener, which stores the latest response metadata here under the
     * state's own lock.
     */
    public final ResponseInfoState clientLock;
    public final ViewGroup container;
    /**
     * Always 0 in this class, so when buildAdSizeParcel is called from loadAd it sets
     * requestedTypeFlag to false (0 is not 1).
     */
    public final int requestedType;
    public AppOpenLoadCallback adListener;
    public AdManager adManager;
    /**
     * Both this and adSizes must be non-null before the first loadAd, or that call throws
     * IllegalStateException.
     */
    public String adUnitId;
    public com.google.ads.mediation.MediationAdapterHolder mediationAdapter;
    public adapi.AdSize[] adSizes;

    public adapi.AdListener forwardingListener;

    public AdViewHolder(ViewGroup viewGroup) {
        androidx.lifecycle.MergedHelpers converter = androidx.lifecycle.MergedHelpers.AD_REQUEST_CONVERTER;
        this.adManagerOptions = new adcore.AdOptionsParcel();
        this.clientLock = new ResponseInfoState(28);
        this.forwardingListenerImpl = new ForwardingAdListener(this);
        this.container = viewGroup;
        this.requestConverter = converter;
        this.adManager = null;
        new AtomicBoolean(false);
        this.requestedType = 0;
    }

    /**
     * Returns a fixed "invalid" parcel as soon as any entry equals AdSize.INVALID. For example, an
     * array of one valid size plus INVALID yields the invalid parcel whatever the other size is.
     * Otherwise the parcel is built from the whole array, and requestedTypeFlag is set only when
     * adRequestType is 1.
     */
    public static AdSizeParcel buildAdSizeParcel(Context context, adapi.AdSize[] adSizeArray, int adRequestType) {
        for (adapi.AdSize adSize : adSizeArray) {
            if (!adSize.equals(adapi.AdSize.INVALID)) continue;
            return new AdSizeParcel("invalid", 0, 0, false, 0, 0, null, false, false, false, true, false, false, false, false);
        }
        AdSizeParcel adSizeParcel = new AdSizeParcel(context, adSizeArray);
        adSizeParcel.requestedTypeFlag = adRequestType == 1;
        return adSizeParcel;
    }

    public final void loadAd(AdRequestParams adRequest) {
        AdManager adManager = this.adManager;
        AdManager createdManager;
        ViewGroup viewGroup = this.container;
        try {
            // The manager is built only when none is stored; after that, control goes straight to
            // loadRequest.
            if (adManager == null) {
                if (this.adSizes == null || this.adUnitId == null) {
                    throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
                }
                Context context = viewGroup.getContext();
                AdSizeParcel adSizeParcel = AdViewHolder.buildAdSizeParcel(context, this.adSizes, this.requestedType);
                // The "search_v2" format gets a SearchCreator, which takes no options. Every other
                // format uses BannerCreator with adManagerOptions.
                if ("search_v2".equals(adSizeParcel.format)) {
                    ClientApiBroker clientApi = ClientApiHolder.instance.clientApi;
                    String unitId = this.adUnitId;
                    createdManager = (AdManager) new SearchCreator(clientApi, context, adSizeParcel, unitId).resolve(context, false);
                } else {
                    ClientApiBroker clientApi = ClientApiHolder.instance.clientApi;
                    String unitId = this.adUnitId;
                    adcore.AdOptionsParcel managerOptions = this.adManagerOptions;
                    createdManager = (AdManager) new BannerCreator(clientApi, context, adSizeParcel, unitId, managerOptions).resolve(context, false);
                }
                // Stored right away so later calls skip creation. If a RemoteException interrupts
                // the setup below, this manager stays stored and the rest of setup is not run
                // again.
                this.adManager = createdManager;
                createdManager.setAdListener(new AdListenerBinder(this.forwardingListenerImpl));
                AppOpenLoadCallback callback = this.adListener;
                if (callback != null) {
                    this.adManager.setLoadCallback(new LoadCallbackBinder(callback));
                }
                com.google.ads.mediation.MediationAdapterHolder mediationAdapter = this.mediationAdapter;
                if (mediationAdapter != null) {
                    this.adManager.setAppEventListener(new adcore.MediationHolder(mediationAdapter));
                }
                this.adManager.setEventHandler(new DefaultEventHandler());
                // Called before the frame is fetched, so the manager is prepared before its view
                // is attached.
                this.adManager.prepare();
                AdManager manager = this.adManager;
                if (manager != null) {
                    try {
                        WrappedObject frame = manager.getAdFrame();
                        if (frame != null) {
                            // With both postViewFlag and the postAdViewKey flag on, a TaskRunnable
                            // is posted to the main thread handler instead of adding the view
                            // here. Otherwise the unwrapped frame is added to the container
                            // synchronously.
                            if ((Boolean) FlagSet.postViewFlag.value()) {
                                FlagKey key = FlagKeys.postAdViewKey;
                                if ((Boolean) ClientFlags.instance.reader.read(key)) {
                                    MainThread.handler.post(new TaskRunnable(this, frame, 10));
                                } else {
                                    viewGroup.addView((View) ObjectWrapper.unwrap(frame));
                                }
                            } else {
                                viewGroup.addView((View) ObjectWrapper.unwrap(frame));
                            }
                        }
                    } catch (RemoteException remoteException) {
                        // A failure while fetching or attaching the frame is only logged, so the
                        // request below is still sent.
                        AdLogger.error(remoteException);
                    }
                }
            }
            createdManager = this.adManager;
            // Every call, including the first, converts the public request into a parcel using the
            // container's context.
            createdManager.loadRequest(androidx.lifecycle.MergedHelpers.buildRequestParcel(viewGroup.getContext(), adRequest));
        } catch (RemoteException remoteException) {
            // Remote failures during setup or loading are logged and swallowed. The
            // IllegalStateException above is not caught here and reaches the caller.
            AdLogger.error(remoteException);
        }
    }
}
