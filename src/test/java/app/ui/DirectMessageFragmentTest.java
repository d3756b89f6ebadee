/*
 * Tests MainActivity's direct-message page at pager position 2. start installs one messenger
 * package with a chat activity that answers https VIEW intents, sets the base_uri preference,
 * starts the activity and moves the pager to that page. One test checks that a typed number and
 * message become a send link aimed at the installed package, and that both fields are then
 * cleared. The other checks that an empty number starts nothing and shows a toast.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import save.status.download.status.videosaver.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class DirectMessageFragmentTest {
    private MainActivity activity;
    private DirectMessageFragment fragment;

    @Before
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.whatsapp";
        // Only this package is installed, which is why the test expects only its open button to be
        // visible.
        shadowOf(app.getPackageManager()).installPackage(info);
        // An activity with a VIEW, DEFAULT and https filter lets an intent for the send link, with
        // this package set, resolve to a target.
        ComponentName chat = new ComponentName("com.whatsapp", "com.whatsapp.Conversation");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(chat);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(chat, filter);
        // This is the percent-encoded tree uri for primary:Android/media, the same tree
        // StatusScanTest builds with buildTreeDocumentUri.
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("base_uri", "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia").apply();

        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper after selecting page 2 lets the pager create that page before
        // getPage(2) reads it.
        activity.binding.viewPager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        fragment = (DirectMessageFragment) activity.pagerAdapter.getPage(2);
    }

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void typedNumberOpensTheChatInTheInstalledMessengerAndClearsTheFields() {
        assertEquals(View.VISIBLE, fragment.binding.openWhatsApp.getVisibility());
        assertEquals(View.GONE, fragment.binding.openGbWhatsApp.getVisibility());
        assertEquals(View.GONE, fragment.binding.openBusinessWhatsApp.getVisibility());

        // Code 91 followed by 9876543210 gives phone=919876543210, and the space in the message is
        // encoded as a plus, giving text=hi+there.
        fragment.binding.countryCodePicker.setCountryForPhoneCode(91);
        fragment.binding.phoneNo.setText("9876543210");
        fragment.binding.message.setText("hi there");
        fragment.binding.openWhatsApp.performClick();

        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals("https://api.whatsapp.com/send?phone=919876543210&text=hi+there", sent.getDataString());
        assertEquals("", fragment.binding.phoneNo.getText().toString());
        assertEquals("", fragment.binding.message.getText().toString());
    }

    @Test
    public void emptyNumberStartsNothingAndAsksForOne() {
        // Clears activities started during setup, so a leftover one cannot make the assertNull
        // fail.
        shadowOf(activity).clearNextStartedActivities();
        fragment.binding.openWhatsApp.performClick();

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(save.status.download.status.videosaver.R.string.enter_phone_no),
                ShadowToast.getTextOfLatestToast());
    }
}
