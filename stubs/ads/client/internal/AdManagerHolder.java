// Stand-in for the Play services ads no-op ad manager that a creator falls back to: every call does nothing.
package ads.client.internal;

import android.os.IBinder;

public class AdManagerHolder implements AdManager {
    @Override
    public IBinder asBinder() {
        return null;
    }

    @Override
    public void setAdListener(AdListenerBinder listener) {
    }

    @Override
    public void setLoadCallback(LoadCallbackBinder callback) {
    }

    @Override
    public void setAppEventListener(AppEventListener listener) {
    }

    @Override
    public void setEventHandler(DefaultEventHandler handler) {
    }

    @Override
    public void prepare() {
    }

    @Override
    public wrapper.WrappedObject getAdFrame() {
        return null;
    }

    @Override
    public void loadRequest(AdLoadRequest request) {
    }

    @Override
    public ResponseMetadata getResponseMetadata() {
        return null;
    }
}
