/*
 * Tests MainActivity under Robolectric, with "com.whatsapp" installed through the shadow package
 * manager before every test. Access is either stored up front as "base_uri" in the default
 * preferences (startWithAccess) or granted through the real first-run path (grantTree). In that
 * path the works dialog's Next is tapped, then the permission button, and the document-tree picker
 * is answered with a tree under primary storage. The tests cover the three tabs, listing and
 * downloading statuses for both messengers, refusing a tree with no status folder, the text shown
 * when no messenger is installed, the back and exit dialogs, and the side menu. The app and prefs
 * fields are set in @Before and shared by every helper.
 */
package save.status.download.status.videosaver.ui.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.DocumentsContract;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.android.externalstorage.ExternalStorageProvider;
import com.android.externalstorage.HostDocuments;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import android.app.Dialog;
import android.widget.PopupMenu;
import android.widget.TextView;

import save.status.download.status.videosaver.ui.premium.PremiumActivity;
import save.status.download.status.videosaver.ui.settings.SettingsActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import androidx.fragment.app.Fragment;

import app.Fixtures;
import app.MainLooperWait;
import app.livestatus.LiveStatusFragment;
import app.ui.status.StatusFragment;
import save.status.download.status.videosaver.utils.AppUtils;
import org.robolectric.shadows.ShadowEnvironment;

import save.status.download.status.videosaver.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Set before each test and used by all helpers to reach the package manager, content resolver
     * and strings.
     */
    private Application app;
    private SharedPreferences prefs;

    /**
     * Every test starts with the consumer messenger installed. One test removes it, and one adds
     * the business package too.
     */
    @Before
    public void installWhatsApp() {
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @After
    public void stopKoin() {
        // Koin's context is global and would otherwise still be running when the next test's
        // application starts it again.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void withStoredAccessTheThreeTabsShowAndSwitch() {
        // A stored tree URI skips the first-run dialog and picker, so the screen opens straight
        // into its tabs.
        prefs.edit().putString("base_uri", "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia").apply();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals(3, activity.pagerAdapter.getCount());
        assertEquals(View.VISIBLE, activity.binding.stlMain.getVisibility());
        assertEquals(View.GONE, activity.binding.permissionBtn.getVisibility());
        // Setting the page only queues the scroll; idling lets it finish before the current item
        // is read.
        activity.binding.viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
    }

    /** Starts without access, taps the permission button and answers the tree picker with primary:[folder]. */
    private MainActivity grantTree(String folder) {
        HostDocuments.register(app);
        // Creates the folder under emulated external storage, so the tree handed back to the
        // activity exists on disk.
        new File(Environment.getExternalStorageDirectory(), folder).mkdirs();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no "base_uri" stored, the first-run dialog is already up once setup() returns.
        assertTrue(activity.worksDialog.isShowing());
        // The dialog can't be cancelled: Next is the first run's only way on, and it builds the tabs once.
        activity.worksDialog.findViewById(R.id.next_to).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Next alone grants nothing, so the permission button is still offered.
        assertEquals(View.VISIBLE, activity.binding.permissionBtn.getVisibility());
        activity.binding.permissionBtn.performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());

        // For folder "Android/media" this builds a tree URI whose document id is
        // "primary:Android/media". Encoded, that is the "primary%3AAndroid%2Fmedia" ending checked
        // against "base_uri" in the first-run test.
        Uri tree = DocumentsContract.buildTreeDocumentUri(ExternalStorageProvider.AUTHORITY, "primary:" + folder);
        // Delivers the picker result to the activity with read and persistable grant flags.
        // Without the persistable flag there would be no permission for the activity to persist,
        // and the check for one persisted permission would fail.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(tree).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION));
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void firstRunNextThenGrantListsBothMessengersAndTheToolbarDownloadsASelection() throws Exception {
        // Background work can fail on other threads without failing the test, so every uncaught
        // throwable is collected here and checked as an empty list at the end. The previous
        // handler is restored in finally, so later tests run with it again.
        List<Throwable> thrown = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> thrown.add(e));
        try {
            PackageInfo business = new PackageInfo();
            business.packageName = "com.whatsapp.w4b";
            shadowOf(app.getPackageManager()).installPackage(business);
            ShadowEnvironment.addExternalDir("external");
            // Lays out one status folder per messenger under Android/media, matching the tree
            // granted below.
            File media = new File(Environment.getExternalStorageDirectory(), "Android/media");
            File wa = new File(media, "com.whatsapp/WhatsApp/Media/.Statuses");
            File biz = new File(media, "com.whatsapp.w4b/WhatsApp Business/Media/.Statuses");
            wa.mkdirs();
            biz.mkdirs();
            // One image goes in each folder, so each messenger's list should end up with exactly
            // one row.
            Fixtures.write(wa, "wa.jpg", 1_000_000L);
            Fixtures.write(biz, "biz.jpg", 1_000_000L);

            MainActivity activity = grantTree("Android/media");
            assertTrue(prefs.getString("base_uri", "").endsWith("tree/primary%3AAndroid%2Fmedia"));
            // Besides the tree itself, the consumer messenger's status folder URI is stored under
            // its own key.
            assertTrue(prefs.getString("wa_base_uri", "").contains("com.whatsapp%2FWhatsApp%2FMedia%2F.Statuses"));
            // Exactly one persisted grant: the tree picked above.
            assertEquals(1, app.getContentResolver().getPersistedUriPermissions().size());
            assertEquals(View.GONE, activity.binding.permissionBtn.getVisibility());
            // Scans every attached fragment and keeps the last StatusFragment found.
            StatusFragment status = null;
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof StatusFragment) status = (StatusFragment) f;
            }
            // Page 0 holds the consumer messenger and page 1 the business one, as the file name
            // checked on page 1 confirms.
            LiveStatusFragment live = (LiveStatusFragment) status.pagerAdapter.fragments.get(0);
            LiveStatusFragment liveBusiness = (LiveStatusFragment) status.pagerAdapter.fragments.get(1);
            // The lists fill asynchronously, so this waits, bounded, until both show their single
            // file.
            MainLooperWait.idleUntil(300, () -> live.adapter.getItemCount() == 1 && liveBusiness.adapter.getItemCount() == 1);
            assertEquals("biz.jpg", liveBusiness.adapter.getItem(0).getName());

            // A long press starts selection mode; the wait below confirms one item is selected
            // before downloading.
            MainLooperWait.holder(live.binding.recyclerView, 0).itemView.performLongClick();
            MainLooperWait.idleUntil(300, () -> live.adapter.selectedCount() == 1);
            // The toolbar icon asks for confirmation first, so the dialog's OK button has to be
            // pressed to start the copy.
            activity.binding.downloadImg.performClick();
            ShadowAlertDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
            // The copy is expected in the app's status folder for "com.whatsapp", under the source
            // file's name.
            File saved = new File(AppUtils.getStatusFolderPath(app, "com.whatsapp"), "wa.jpg");
            MainLooperWait.idleUntil(300, saved::exists);
            // Byte-for-byte equality shows the file was copied whole, not just created.
            assertArrayEquals(Files.readAllBytes(new File(wa, "wa.jpg").toPath()), Files.readAllBytes(saved.toPath()));
            assertEquals(List.of(), thrown);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void pickingATreeWithoutAStatusFolderIsRefused() {
        // A tree over "Download" has no status folder inside it.
        MainActivity activity = grantTree("Download");

        assertEquals(app.getString(R.string.invalid_folder_selected), ShadowToast.getTextOfLatestToast());
        // An empty string here means no "base_uri" was kept from the refused tree.
        assertEquals("", prefs.getString("base_uri", ""));
        assertEquals(View.VISIBLE, activity.binding.permissionBtn.getVisibility());
    }

    /**
     * Skips the first-run dialog and the picker by storing the same tree URI that a grant would
     * have saved.
     */
    private MainActivity startWithAccess() {
        prefs.edit().putString("base_uri", "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia").apply();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void withoutAnyMessengerTheNotInstalledTextShows() {
        // Undoes the install from @Before, so neither messenger is present when the screen starts.
        shadowOf(app.getPackageManager()).removePackage("com.whatsapp");
        MainActivity activity = startWithAccess();

        assertEquals(View.VISIBLE, activity.binding.perText.getVisibility());
        assertEquals(app.getString(R.string.whatsapp_not_installed), activity.binding.perText.getText().toString());
        assertEquals(View.GONE, activity.binding.stlMain.getVisibility());
    }

    /**
     * Fails unless the newest dialog is showing, then returns the text of the given view, which
     * must be a TextView or the cast throws.
     */
    private String latestDialogText(int id) {
        Dialog dialog = ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void backAsksForAReviewUntilRatedThenOffersToExit() {
        MainActivity activity = startWithAccess();

        // "is_rated_before" is unset, so back shows the review prompt with its rating bar.
        activity.onBackPressed();
        assertEquals(app.getString(R.string.leave_us_review), latestDialogText(R.id.tv_exit_desc));
        assertEquals(View.VISIBLE, ShadowAlertDialog.getLatestDialog().findViewById(R.id.rb_exit).getVisibility());
        ShadowAlertDialog.getLatestDialog().dismiss();

        // Once the user has rated, back shows the plain exit text and hides the rating bar.
        prefs.edit().putBoolean("is_rated_before", true).apply();
        activity.onBackPressed();
        assertEquals(app.getString(R.string.exit_long_text), latestDialogText(R.id.tv_exit_desc));
        assertEquals(View.GONE, ShadowAlertDialog.getLatestDialog().findViewById(R.id.rb_exit).getVisibility());
        // Idling after OK lets the finish posted by the button run before isFinishing() is
        // checked.
        ShadowAlertDialog.getLatestDialog().findViewById(R.id.btn_ok_exit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    /**
     * Opens the side popup and fires the item by id; the returned true means the item was found
     * and handled. It returns the next intent the activity started, or null if the item only
     * opened a dialog. Each call consumes that intent, so calls in a row don't see one another's
     * intents.
     */
    private Intent pickSideMenuItem(MainActivity activity, int itemId) {
        activity.binding.sideMenu.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(popup.getMenu().performIdentifierAction(itemId, 0));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void sideMenuItemsOpenWhatTheyName() {
        MainActivity activity = startWithAccess();

        // Share is wrapped in a chooser, so the ACTION_SEND intent is read from the chooser's
        // EXTRA_INTENT.
        Intent chooser = pickSideMenuItem(activity, R.id.menu_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + app.getPackageName()));

        Intent policy = pickSideMenuItem(activity, R.id.menu_privacy_policy);
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertTrue(policy.getDataString().contains("privacy-policy"));

        assertEquals(SettingsActivity.class.getName(), pickSideMenuItem(activity, R.id.menu_setting).getComponent().getClassName());
        assertEquals(PremiumActivity.class.getName(), pickSideMenuItem(activity, R.id.menu_remove_ads).getComponent().getClassName());

        // Rate us starts no activity; its result is the rating dialog, checked by its title.
        pickSideMenuItem(activity, R.id.menu_rate_us);
        assertEquals(app.getString(R.string.rate_us), latestDialogText(R.id.tv_exit_title));
    }
}
