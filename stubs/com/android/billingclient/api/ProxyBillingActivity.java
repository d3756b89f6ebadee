// Stand-in for Google Play Billing (no reachable registry serves it; billing is not rebuilt): answers unpaid.
// The activity that would show the store's buy screen; the stand-in store never gives it one.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

/**
 * This activity finishes at once with no result, unlike the library's, which shows the store's buy
 * screen.
 */
public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
