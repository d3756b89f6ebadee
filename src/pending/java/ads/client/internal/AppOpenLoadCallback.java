package ads.client.internal;

import java.util.ArrayList;
import java.util.List;

import adsdk.AdsSettingsManager;
import appcallbacks.AdsInitListener;
import save.status.download.status.videosaver.MyApplication;
import save.status.download.status.videosaver.utils.adsManager.AppOpenManager;

public final class AppOpenLoadCallback extends adcore.InitializationCallbackStub {
    public final AdsSettingsManager state;

    public AppOpenLoadCallback(AdsSettingsManager adsInitState) {
        state = adsInitState;
    }

    @Override
    public final void onInitialized(List list) {
        int i;
        ArrayList pending;
        // Listeners are copied and cleared under the lock and notified outside it, so a listener
        // callback cannot hold state.lock.
        synchronized (this.state.lock) {
            AdsSettingsManager state = this.state;
            i = 0;
            state.initializing = false;
            state.initialized = true;
            pending = new ArrayList<>((ArrayList) this.state.listeners);
            ((ArrayList) this.state.listeners).clear();
        }
        // Statuses are handled before the listeners run.
        AdsSettingsManager.processStatuses(list);
        int size = pending.size();
        for (; i < size; i++) {
            AdsInitListener listener = (AdsInitListener) pending.get(i);
            MyApplication application = listener.application;
            // Each pending listener creates a new AppOpenManager for its application, so duplicate
            // listeners create duplicate managers.
            new AppOpenManager(application);
        }
    }
}
