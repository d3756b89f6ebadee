// Stand-in for Google Play Billing (no reachable registry serves it; billing is not rebuilt): answers unpaid.
// The client's context: a bind to the Play Store's billing service reaches StandInStore instead.
package com.android.billingclient.api;

import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;

final class StoreContext extends ContextWrapper {
    StoreContext(Context base) {
        super(base);
    }

    @Override
    public boolean bindService(Intent service, final ServiceConnection conn, int flags) {
        final ComponentName component = service.getComponent();
        if (component == null || !"com.android.vending".equals(component.getPackageName())) {
            return super.bindService(service, conn, flags);
        }
        new Handler(Looper.getMainLooper()).post(() -> conn.onServiceConnected(component, null));
        return true;
    }

    @Override
    public void unbindService(ServiceConnection conn) {
        if (!(conn instanceof BillingServiceConnection)) super.unbindService(conn);
    }
}
