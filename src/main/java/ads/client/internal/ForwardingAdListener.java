/*
 * Ad listener that relays manager events to an optional delegate, guarding the delegate with its
 * own lock. Before relaying a load failure or an open event, it pulls the current response
 * metadata from the owning holder's manager. It stores that metadata in the holder's shared
 * ResponseInfoState. The other events are relayed without touching the holder.
 */
package ads.client.internal;

import android.os.RemoteException;

import adcore.AdLogger;
import state.ResponseInfoState;

public final class ForwardingAdListener extends adapi.AdListener {
    public final AdViewHolder owner;
    /**
     * Each relay reads and calls delegate while holding this lock.
     */
    public final Object lock = new Object();
    /**
     * When null, events are dropped.
     */
    public adapi.AdListener delegate;

    public ForwardingAdListener(AdViewHolder adViewHolder) {
        this.owner = adViewHolder;
    }

    @Override
    public final void onAdClicked() {
        synchronized (lock) {
            if (delegate != null) {
                delegate.onAdClicked();
            }
        }
    }

    @Override
    public final void onAdClosed() {
        synchronized (lock) {
            if (delegate != null) {
                delegate.onAdClosed();
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(adapi.LoadError error) {
        AdViewHolder adViewHolder = owner;
        ResponseInfoState data = adViewHolder.clientLock;
        // The manager is null if the holder has not built one yet, and the stored metadata then
        // becomes null.
        AdManager manager = adViewHolder.adManager;
        ResponseMetadata info;
        if (manager != null) {
            try {
                info = manager.getResponseMetadata();
            } catch (RemoteException e) {
                AdLogger.error(e);
                info = null;
            }
        } else {
            info = null;
        }
        // Written under the state's own lock, which is separate from this listener's lock. The
        // write comes before the delegate is called, so the value is already in place when it
        // runs.
        synchronized (data.lock) {
            data.metadata = info;
        }
        synchronized (lock) {
            if (delegate != null) {
                delegate.onAdFailedToLoad(error);
            }
        }
    }

    @Override
    public final void onAdImpression() {
        synchronized (lock) {
            if (delegate != null) {
                delegate.onAdImpression();
            }
        }
    }

    /**
     * Does the same metadata refresh as onAdFailedToLoad, then relays the open event.
     */
    @Override
    public final void onAdOpened() {
        AdViewHolder adViewHolder = owner;
        ResponseInfoState data = adViewHolder.clientLock;
        AdManager manager = adViewHolder.adManager;
        ResponseMetadata info;
        if (manager != null) {
            try {
                info = manager.getResponseMetadata();
            } catch (RemoteException e) {
                AdLogger.error(e);
                info = null;
            }
        } else {
            info = null;
        }
        synchronized (data.lock) {
            data.metadata = info;
        }
        synchronized (lock) {
            if (delegate != null) {
                delegate.onAdOpened();
            }
        }
    }

    @Override
    public final void onAdLoaded() {
        synchronized (lock) {
            if (delegate != null) {
                delegate.onAdLoaded();
            }
        }
    }
}
