/*
 * Runs when initialization completes. It marks the shared state as initialized and no longer
 * initializing, takes the queued listeners and passes the status list to
 * AdsInitState.processStatuses. Then it creates an AppOpenManager for each queued listener's
 * application.
 */
package ads.client.internal;

import java.util.ArrayList;
import java.util.List;

import appinit.AppInitListener;
import save.status.download.status.videosaver.MyApplication;
import save.status.download.status.videosaver.utils.adsManager.AppOpenManager;

public final class InitializationCallback extends adcore.InitializationCallbackStub {
    public final AdsInitState state;

    public InitializationCallback(AdsInitState adsInitState) {
        state = adsInitState;
    }

    @Override
    public final void onInitialized(List list) {
        int i;
        ArrayList pending;
        // The flags and the listener list change together under state.lock. The list is copied and
        // cleared inside the lock, so listeners are handled outside it and each is taken only
        // once.
        synchronized (this.state.lock) {
            AdsInitState state = this.state;
            i = 0;
            state.initializing = false;
            state.initialized = true;
            pending = new ArrayList<>((ArrayList) this.state.pendingListeners);
            ((ArrayList) this.state.pendingListeners).clear();
        }
        AdsInitState.processStatuses(list);
        int size = pending.size();
        // With no queued listeners, no AppOpenManager is created.
        for (; i < size; i++) {
            AppInitListener listener = (AppInitListener) pending.get(i);
            MyApplication application = listener.application;
            new AppOpenManager(application);
        }
    }
}
