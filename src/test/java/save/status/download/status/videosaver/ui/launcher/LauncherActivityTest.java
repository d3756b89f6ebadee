package save.status.download.status.videosaver.ui.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.preference.PreferenceManager;
import android.view.View;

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
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import save.status.download.status.videosaver.R;
import save.status.download.status.videosaver.ui.language.LanguageActivity;
import save.status.download.status.videosaver.ui.main.MainActivity;

/** The app start: MyApplication, then LauncherActivity as the launcher starts it, until it opens the next screen. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class LauncherActivityTest {
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
    }

    @After
    public void tearDown() {
        StandInStore.INSTANCE.clear();
        // Koin's global context outlives the test's application; MyApplication starts it again next test.
        GlobalContext.INSTANCE.stopKoin();
    }

    /** Starts the launcher as the home screen does and lets the splash run for the given time. */
    private Intent startFromLauncher(Duration splash) {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, LauncherActivity.class);
        Robolectric.buildActivity(LauncherActivity.class, launch).setup();
        // This advances the main looper's clock by the whole splash time, so delayed work posted
        // during setup runs within it.
        ShadowLooper.idleMainLooper(splash.toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
        // This is null when nothing was started in that time; the purchase test relies on that.
        return shadowOf(app).getNextStartedActivity();
    }

    /** The device has the Play Store's billing service, so the billing client reaches the store. */
    private void installStore() {
        ComponentName service = new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        // The billing client binds through this action, so the service needs a filter for it and
        // not just a registration.
        shadowOf(app.getPackageManager()).addIntentFilterForService(service, new IntentFilter("com.android.vending.billing.InAppBillingService.BIND"));
    }

    @Test
    public void splashOpensLanguagePickerOnFirstRunThenMainScreen() throws Exception {
        // Nine seconds outlasts the splash, so the screen it opens has already been started.
        Intent first = startFromLauncher(Duration.ofSeconds(9));
        assertEquals(LanguageActivity.class.getName(), first.getComponent().getClassName());
        // A failure while drawing or saving the screenshot fails this test too.
        report(first);

        prefs.edit().putBoolean("languageShown", true).commit();
        Intent later = startFromLauncher(Duration.ofSeconds(9));
        assertEquals(MainActivity.class.getName(), later.getComponent().getClassName());
    }

    @Test
    public void purchaseQueryRestoresOrClearsThePremiumFlag() throws Exception {
        // Animation frames wait for the test's clock (else setup() runs the splash out), so only a
        // purchase can open the next screen within half a second.
        ShadowChoreographer.setPaused(true);
        installStore();
        String key = app.getString(R.string.is_premium);
        // The premium flag starts out true, so the test can see the purchase query clear it.
        // "languageShown" sends a purchase straight to the main screen instead of the picker.
        prefs.edit().putBoolean(key, true).putBoolean("languageShown", true).commit();
        // No purchase: the flag is cleared and the splash goes on.
        assertNull(startFromLauncher(Duration.ofMillis(500)));
        assertFalse(prefs.getBoolean(key, true));

        // This is an acknowledged subscription for "is_monthly", held by the store before the
        // splash starts.
        StandInStore.INSTANCE.addPurchase("subs", new Purchase(
                "{\"productId\":\"is_monthly\",\"purchaseState\":0,\"purchaseToken\":\"t1\",\"acknowledged\":true}", ""));
        // The same half second now suffices, because the purchase opens the main screen without
        // the splash finishing.
        Intent next = startFromLauncher(Duration.ofMillis(500));
        assertTrue(prefs.getBoolean(key, false));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Prints which screen opened and saves a picture of it under target/. */
    private void report(Intent next) throws Exception {
        System.out.println("LauncherActivity opened " + next.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        // setup() creates, starts and resumes the screen, so it has a window to draw.
        Activity screen = Robolectric.buildActivity(type, next).setup().get();
        // Work the screen posts while starting runs before the picture is taken.
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        View root = screen.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, which an unmeasured view would give, so
        // each side is at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory. target/ must already exist, or
        // opening the stream throws.
        File out = new File("target/" + type.getSimpleName() + ".png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot: " + out.getPath());
    }
}
