/*
 * Robolectric tests of saving statuses from the WhatsApp live tab into the app's status folder,
 * and of the Saved tab that lists, filters and deletes them. setUp registers HostDocuments,
 * installs com.whatsapp, saves a base_uri tree and writes two status files into the host's
 * .Statuses folder. It also clears copies that earlier tests left in the app folder. Each test
 * starts MainActivity through whatsAppTab, drives rows and toolbar buttons with clicks, and waits
 * with MainLooperWait on adapter counts, selection counts or icons. It then asserts on file bytes,
 * toasts and started intents.
 */
package app.livestatus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.externalstorage.HostDocuments;
import save.status.download.status.videosaver.utils.AppUtils;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import app.Fixtures;
import app.MainLooperWait;
import app.actions.MainAction;
import app.status.actions.SavedStatusesFragment;
import app.ui.status.StatusFragment;
import save.status.download.status.videosaver.R;
import save.status.download.status.videosaver.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class LiveStatusSaveTest {
    private Application app;
    private File statuses;
    /**
     * activity and status are set only by whatsAppTab, so toolbar, savedTab and deleteFirstSaved
     * need it to have run first.
     */
    private MainActivity activity;
    private StatusFragment status;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        HostDocuments.register(app);
        ShadowEnvironment.addExternalDir("external");
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(whatsapp);
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("base_uri", "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia").apply();
        // This folder lies under Android/media of external storage, inside the tree that base_uri
        // names (primary:Android/media once percent-decoded).
        statuses = new File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
        statuses.mkdirs();
        // Robolectric keeps the app's media folder between the tests of a class.
        for (File old : new File(AppUtils.getStatusFolderPath(app, "com.whatsapp")).listFiles()) {
            old.delete();
        }
        String[] names = {"one.jpg", "two.jpg"};
        // For i = 0, one.jpg gets time 2,000,000; for i = 1, two.jpg gets 2,000,000 - 1,000,000 =
        // 1,000,000.
        for (int i = 0; i < 2; i++) {
            // Newest first: one.jpg is row 0, two.jpg row 1.
            Fixtures.write(statuses, names[i], 2_000_000L - i * 1_000_000L);
        }
    }

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** Starts the app, whose start scans the granted tree, and returns its WhatsApp tab. */
    private LiveStatusFragment whatsAppTab() {
        // setup() takes the activity through resume, so its start-up scan of the granted tree
        // begins here.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The loop keeps the last StatusFragment it finds among the activity's fragments.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof StatusFragment) status = (StatusFragment) f;
        }
        // Page 0 of the status pager is the WhatsApp live tab; the wait for two rows means both
        // written files were found.
        LiveStatusFragment live = (LiveStatusFragment) status.pagerAdapter.fragments.get(0);
        MainLooperWait.idleUntil(300, () -> live.adapter.getItemCount() == 2);
        return live;
    }

    private static View row(RecyclerView list, int position) {
        return MainLooperWait.holder(list, position).itemView;
    }

    private static int downloadIcon(LiveStatusFragment live, int position) {
        // The icon's resource id comes from the shadow drawable, so tests can tell ic_download
        // from ic_downloaded.
        ImageView icon = row(live.binding.recyclerView, position).findViewById(R.id.btn_download);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    private File saved(String name) {
        return new File(AppUtils.getStatusFolderPath(app, "com.whatsapp"), name);
    }

    /** Long press on the first row, then a tap on the second. */
    private static void selectBoth(LiveStatusFragment live) {
        row(live.binding.recyclerView, 0).performLongClick();
        // The first wait makes sure the long press has started selection mode before the tap,
        // which then adds row 1 instead of opening it.
        MainLooperWait.idleUntil(300, () -> live.adapter.selectedCount() == 1);
        row(live.binding.recyclerView, 1).performClick();
        MainLooperWait.idleUntil(300, () -> live.adapter.selectedCount() == 2);
    }

    /** Taps a toolbar button and answers yes when it asks first. */
    private Intent toolbar(View button, boolean confirm) {
        button.performClick();
        // On the confirm path the method returns null, so callers must not use its result.
        if (confirm) {
            ShadowAlertDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return null;
        }
        // Share and repost build their intent off the main thread.
        MainLooperWait.idleUntil(300, () -> shadowOf(activity).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent it returns, so the next call waits for a fresh
        // one.
        return shadowOf(activity).getNextStartedActivity();
    }

    private SavedStatusesFragment savedTab() {
        status.binding.viewPager.setCurrentItem(1);
        SavedStatusesFragment pager = (SavedStatusesFragment) status.pagerAdapter.fragments.get(1);
        // The wait expects exactly one saved item, so this helper only fits states with one saved
        // file.
        MainLooperWait.idleUntil(300, () -> pager.statusAdapter.getItemCount() == 1);
        return pager;
    }

    private void deleteFirstSaved(SavedStatusesFragment pager) {
        row(pager.binding.recyclerView, 0).performLongClick();
        MainLooperWait.idleUntil(300, () -> pager.statusAdapter.selectedCount() == 1);
        toolbar(activity.binding.downloadImg, true);
        // The selection count dropping back to 0 marks the end of the delete job.
        MainLooperWait.idleUntil(300, () -> pager.statusAdapter.selectedCount() == 0);
    }

    @Test
    public void savingOneStatusCopiesItOnceAndTheSavedTabFiltersAndDeletesIt() throws Exception {
        LiveStatusFragment live = whatsAppTab();
        // The name is read from the adapter, so the test does not depend on which file sorted
        // first.
        String name = live.adapter.getItem(0).getName();

        row(live.binding.recyclerView, 0).findViewById(R.id.btn_download).performClick();
        // The icon is polled before the bytes are compared, so the copy has finished by the time
        // they are read.
        MainLooperWait.idleUntil(300, () -> downloadIcon(live, 0) == R.drawable.ic_downloaded);
        assertArrayEquals(Files.readAllBytes(new File(statuses, name).toPath()), Files.readAllBytes(saved(name).toPath()));
        assertEquals(R.drawable.ic_downloaded, downloadIcon(live, 0));
        assertEquals(app.getString(R.string.saved), ShadowToast.getTextOfLatestToast());
        // A second tap on a row that is already saved must only show already_saved, which keeps
        // the copy at one.
        row(live.binding.recyclerView, 0).findViewById(R.id.btn_download).performClick();
        assertEquals(app.getString(R.string.already_saved), ShadowToast.getTextOfLatestToast());

        SavedStatusesFragment pager = savedTab();
        assertEquals(name, pager.statusAdapter.getItem(0).getName());
        activity.binding.statusType.performClick();
        // The only saved file came from com.whatsapp, so choosing gb_whatsApp filters the list to
        // 0 and all_whatsApp brings it back to 1.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.gb_whatsApp, 0);
        MainLooperWait.idleUntil(300, () -> pager.statusAdapter.getItemCount() == 0);
        assertEquals(0, pager.statusAdapter.getItemCount());
        activity.binding.statusType.performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.all_whatsApp, 0);
        MainLooperWait.idleUntil(300, () -> pager.statusAdapter.getItemCount() == 1);

        deleteFirstSaved(pager);
        MainLooperWait.idleUntil(300, () -> pager.statusAdapter.getItemCount() == 0);
        assertFalse(saved(name).exists());
        assertEquals(0, pager.statusAdapter.getItemCount());
    }

    @Test
    public void aSelectionOfTwoIsSharedRepostedAndDownloaded() throws Exception {
        LiveStatusFragment live = whatsAppTab();
        // The URIs are in row order, and the share and repost extras are expected to list them in
        // that same order.
        List<Uri> uris = List.of(live.adapter.getItem(0).getUri(), live.adapter.getItem(1).getUri());

        selectBoth(live);
        Intent chooser = toolbar(activity.binding.shareSelected, false);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND_MULTIPLE intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        assertEquals(uris, share.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
        // Each toolbar action clears the selection, so selectBoth can start again from zero.
        MainLooperWait.idleUntil(300, () -> live.adapter.selectedCount() == 0);

        selectBoth(live);
        Intent repost = toolbar(activity.binding.repost, false).getParcelableExtra(Intent.EXTRA_INTENT);
        // Repost targets the messenger app that the tab shows.
        assertEquals("com.whatsapp", repost.getPackage());
        assertEquals(uris, repost.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
        MainLooperWait.idleUntil(300, () -> live.adapter.selectedCount() == 0);

        // With the messenger gone, repost starts nothing and names the missing app.
        shadowOf(app.getPackageManager()).deletePackage("com.whatsapp");
        selectBoth(live);
        // This is clicked directly instead of through toolbar, which would wait its full 300 steps
        // for an intent that never comes.
        activity.binding.repost.performClick();
        MainLooperWait.idleUntil(300, () -> live.adapter.selectedCount() == 0);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(app.getString(R.string.app_is_not_installed, "com.whatsapp"), ShadowToast.getTextOfLatestToast());

        selectBoth(live);
        toolbar(activity.binding.downloadImg, true);
        MainLooperWait.idleUntil(300, () -> live.adapter.selectedCount() == 0);
        // Both copies must match their source bytes, row 0 and row 1 alike.
        for (int i = 0; i < 2; i++) {
            String name = live.adapter.getItem(i).getName();
            assertArrayEquals(Files.readAllBytes(new File(statuses, name).toPath()), Files.readAllBytes(saved(name).toPath()));
        }
        assertEquals(app.getString(R.string.selected_status_downloaded), ShadowToast.getTextOfLatestToast());
        // Both rows keep the tick and the Saved tab lists both without a rescan.
        MainLooperWait.idleUntil(300, () -> downloadIcon(live, 0) == R.drawable.ic_downloaded && downloadIcon(live, 1) == R.drawable.ic_downloaded);
        assertEquals(R.drawable.ic_downloaded, downloadIcon(live, 0));
        assertEquals(R.drawable.ic_downloaded, downloadIcon(live, 1));
        // savedTab is not used here because it waits for exactly one item, and this state has two.
        status.binding.viewPager.setCurrentItem(1);
        SavedStatusesFragment pager = (SavedStatusesFragment) status.pagerAdapter.fragments.get(1);
        MainLooperWait.idleUntil(300, () -> pager.statusAdapter.getItemCount() == 2);
        assertEquals(2, pager.statusAdapter.getItemCount());
    }

    @Test
    public void downloadOrDeleteWithNothingSelectedLeavesNoDialogUp() {
        // No job starts without a selection, so none would dismiss a dialog shown for it.
        LiveStatusFragment live = whatsAppTab();
        // handleAction is called directly, just as a toolbar tap with nothing selected would
        // arrive.
        StatusFragment.handleAction(status, MainAction.DOWNLOAD_OR_DELETE);
        assertFalse(live.dialog != null && live.dialog.isShowing());

        status.binding.viewPager.setCurrentItem(1);
        // The idle lets the pager create page 1 before it is read. The Saved tab is empty here
        // because this test saves nothing.
        shadowOf(Looper.getMainLooper()).idle();
        SavedStatusesFragment pager = (SavedStatusesFragment) status.pagerAdapter.fragments.get(1);
        StatusFragment.handleAction(status, MainAction.DOWNLOAD_OR_DELETE);
        assertFalse(pager.dialog != null && pager.dialog.isShowing());
    }

    @Test
    public void aMissingSourceSavesNothingAndAMissingSavedFileKeepsItsRow() throws Exception {
        LiveStatusFragment live = whatsAppTab();
        String gone = live.adapter.getItem(1).getName();
        new File(statuses, gone).delete();
        row(live.binding.recyclerView, 1).findViewById(R.id.btn_download).performClick();
        // The icon is expected to stay unchanged, so this short wait simply runs out before the
        // assertions.
        MainLooperWait.idleUntil(30, () -> downloadIcon(live, 1) != R.drawable.ic_download);
        assertFalse(saved(gone).exists());
        assertEquals(R.drawable.ic_download, downloadIcon(live, 1));

        String name = live.adapter.getItem(0).getName();
        row(live.binding.recyclerView, 0).findViewById(R.id.btn_download).performClick();
        SavedStatusesFragment pager = savedTab();
        // The saved copy is removed from disk without the Saved tab knowing, so deleting its row
        // has no file left to delete.
        saved(name).delete();
        deleteFirstSaved(pager);
        MainLooperWait.idleUntil(30, () -> pager.statusAdapter.getItemCount() == 0);
        // The row survives the failed delete: the count never reaches 0, and item 0 still has the
        // same name.
        assertEquals(name, pager.statusAdapter.getItem(0).getName());
    }
}
