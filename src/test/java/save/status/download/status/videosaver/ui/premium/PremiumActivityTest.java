/*
 * Tests PremiumActivity against StandInStore, which backs the billing client's products and
 * purchases. Before each test the Play Store billing service and its BIND intent filter are
 * registered in the shadow package manager, so the billing client can connect. The store is
 * cleared after each test. open() builds the screen and idles the main looper, so billing
 * callbacks arrive before the test asserts. Success is read from the premium flag in default
 * preferences, whose key comes from R.string.is_premium, and from whether the screen is finishing.
 */
package save.status.download.status.videosaver.ui.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.StandInStore;

import org.junit.After;
import org.koin.core.context.GlobalContext;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.databinding.PremiumBinding;
import save.status.download.status.videosaver.R;
import shared.ProductUtils;

/** The premium screen against the billing stand-in: plans, purchase flow, acknowledgement, store errors. */
@RunWith(RobolectricTestRunner.class)
public class PremiumActivityTest {
    private Application app;
    private SharedPreferences prefs;
    /**
     * The preference key is a string resource, so it is looked up once per test.
     */
    private String premiumKey;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        premiumKey = app.getString(R.string.is_premium);
        // Without a service answering this bind action, the billing client would have no store to
        // reach.
        ComponentName service = new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(app.getPackageManager()).addIntentFilterForService(service, new IntentFilter("com.android.vending.billing.InAppBillingService.BIND"));
    }

    @After
    public void tearDown() {
        // Products and purchases added in one test would otherwise still be there in the next.
        StandInStore.INSTANCE.clear();
        // Koin's global context outlives the test's application; MyApplication starts it again next test.
        GlobalContext.INSTANCE.stopKoin();
    }

    private PremiumActivity open() {
        PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        // Connection, product and purchase queries answer through posted callbacks, which only run
        // once the main looper is idled.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void plansShowPricesAndACancelledFlowLeavesTheUserUnpaid() {
        // The price is given in millionths: 19,990,000 becomes the "$19.99" asserted for the
        // one-time plan.
        StandInStore.INSTANCE.addProduct(ProductUtils.inAppProductId(app), 19_990_000L);
        PremiumActivity activity = open();
        PremiumBinding binding = activity.binding;
        assertEquals("$1.99 / " + app.getString(R.string.month), binding.monthlyPrice.getText().toString());
        assertEquals("$9.99 / " + app.getString(R.string.year), binding.yearlyPrice.getText().toString());
        assertEquals("$19.99 / " + app.getString(R.string.life_time_plan), binding.oneTimePrice.getText().toString());

        // Tapping yearly after monthly leaves only yearly checked, so the plan options exclude
        // each other.
        binding.clMonthlySub.performClick();
        binding.clYearlySub.performClick();
        assertTrue(binding.yearlyOption.isChecked());
        assertFalse(binding.monthlyOption.isChecked());

        // The flow started for the yearly plan ends without a purchase, so the flag stays false
        // and the screen stays open.
        binding.btnPremium.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(prefs.getBoolean(premiumKey, false));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void anUnacknowledgedPurchaseIsAcknowledgedAndMakesTheUserPremium() throws Exception {
        // The subscription purchase is not yet acknowledged, so opening the screen has to
        // acknowledge it before the user counts as premium.
        StandInStore.INSTANCE.addPurchase("subs", new Purchase(
                "{\"productId\":\"is_yearly\",\"purchaseState\":0,\"purchaseToken\":\"t2\",\"acknowledged\":false}", ""));
        PremiumActivity activity = open();
        assertTrue(prefs.getBoolean(premiumKey, false));
        // The screen closes itself once premium is granted.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPlanTheStoreDoesNotSellShowsBillingNotAvailable() {
        // No product is added here, so the one-time plan has nothing in the store to buy.
        PremiumActivity activity = open();
        activity.binding.clOneTimePurchase.performClick();
        activity.binding.btnPremium.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.billing_not_available), ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.getBoolean(premiumKey, false));
    }
}
