// Stand-in for the Mobile Ads SDK settings manager (an SDK internal; no reachable registry serves the SDK): declares what
// MyApplication, InitRunnable and InitializationCallback use. No ads service exists here, so initialising completes at once
// through the callback registered on the service.
package ads.client.internal;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import adrequest.RequestSettings;
import adsdk.AdsSettingsService;

public final class AdsInitState {
    private static AdsInitState instance;

    public final Object lock = new Object();
    public final Object initLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final ArrayList pendingListeners = new ArrayList();
    public Object service;
    public Object requestConfiguration = new RequestSettings();

    public static synchronized AdsInitState getInstance() {
        if (instance == null) {
            instance = new AdsInitState();
        }
        return instance;
    }

    public void connectService(Context context) {
        if (service == null) {
            service = new AdsSettingsService();
        }
    }

    /** The adapter statuses: none, as no adapter runs here. */
    public List getInitializationStatus() {
        return new ArrayList();
    }

    /** Completes initialisation at once by calling the callback registered on the service. */
    public void initializeWithContext(Context context) {
        connectService(context);
        Object callback = ((AdsSettingsService) service).initializationCallback;
        if (callback instanceof adcore.InitializationCallbackStub) {
            ((adcore.InitializationCallbackStub) callback).onInitialized(getInitializationStatus());
        }
    }

    /** Logs nothing: no adapter statuses exist here. */
    public static void processStatuses(List statuses) {
    }
}
