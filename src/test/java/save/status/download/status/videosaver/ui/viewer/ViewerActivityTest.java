/*
 * Robolectric tests of the status viewer: paging, saving the shown status, and deleting in saved
 * mode. The first test fills the repository through StatusRepoViewModel and opens the viewer
 * straight from an intent. The second reaches the viewer as a user would: from MainActivity's
 * live-status grid over a granted Android/media tree, then through the Saved tab. The steps wait
 * on the main looper because loading, saving and deleting finish after the click. The download
 * button's drawable tag is read as the saved state: ic_tick once saved, ic_download_black before.
 */
package save.status.download.status.videosaver.ui.viewer;

import app.Fixtures;
import app.MainLooperWait;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.livestatus.LiveStatusFragment;
import app.status.actions.SavedStatusesFragment;
import app.status.dao.StatusRepository;
import app.ui.status.StatusFragment;
import app.viewer.load.StatusPageFragment;
import app.viewer.load.StatusRepoViewModel;
import save.status.download.status.videosaver.R;
import save.status.download.status.videosaver.data.StatusModel;
import save.status.download.status.videosaver.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class ViewerActivityTest {
    @After
    public void stopKoin() {
        // MyApplication starts Koin for each test's application; Robolectric keeps it between tests.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Writes the fixture file, then builds a matching record with id 0 and package com.whatsapp.
     * The last argument is true only for .jpg names, so three.mp4 gets false.
     */
    private static StatusModel status(File folder, String name, long created) throws Exception {
        File file = Fixtures.write(folder, name, created);
        return new StatusModel(0, name, file.getPath(), null, "com.whatsapp", created, false, false, name.endsWith(".jpg"));
    }


    @Test
    public void opensAtThePositionAndSavesTheShownStatusOnce() throws Exception {
        ShadowEnvironment.addExternalDir("external");
        File statuses = new File(RuntimeEnvironment.getApplication().getCacheDir(), ".Statuses");
        statuses.mkdirs();
        // The view model wraps the repository that Koin provides, and the rows inserted through it
        // are the ones the viewer pages.
        StatusRepoViewModel store = new StatusRepoViewModel(KoinJavaComponent.get(StatusRepository.class));
        // Created times are 3, 2 and 1, inserted in that order; the pager shows one, two, three,
        // so position 1 is two.jpg.
        Fixtures.insert(store, status(statuses, "one.jpg", 3));
        Fixtures.insert(store, status(statuses, "two.jpg", 2));
        Fixtures.insert(store, status(statuses, "three.mp4", 1));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewerActivity.class)
                .putExtra("itemPosition", 1).putExtra("atype", "1").putExtra("statusData", "com.whatsapp");
        ActivityController<ViewerActivity> controller = Robolectric.buildActivity(ViewerActivity.class, intent).setup();
        ViewerActivity activity = controller.get();
        // The pager adapter exists only once loading has run, so the wait checks it for null
        // before counting.
        MainLooperWait.idleUntil(300, () -> activity.pagerAdapter != null && activity.pagerAdapter.getItemCount() == 3);

        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        assertEquals("two.jpg", activity.pagerAdapter.getItem(1).getName());

        activity.binding.btnDownload.performClick();
        File saved = new File(save.status.download.status.videosaver.utils.AppUtils.getStatusFolderPath(activity, "com.whatsapp"), "two.jpg");
        // Saving finishes after the click; the button's tag turning to ic_tick marks the status as
        // saved.
        MainLooperWait.idleUntil(300, () -> Integer.valueOf(R.drawable.ic_tick).equals(activity.binding.btnDownload.getTag()));
        assertTrue(saved.exists());
        assertEquals(R.drawable.ic_tick, activity.binding.btnDownload.getTag());

        // A status whose file is gone leaves no empty copy that would count as saved.
        activity.binding.viewPager.setCurrentItem(0, false);
        // Back on one.jpg, which is not saved, the tag returns to ic_download_black.
        MainLooperWait.idleUntil(300, () -> Integer.valueOf(R.drawable.ic_download_black).equals(activity.binding.btnDownload.getTag()));
        // The source is removed before the click, so the save has nothing to copy.
        new File(statuses, "one.jpg").delete();
        activity.binding.btnDownload.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new File(saved.getParentFile(), "one.jpg").exists());
    }

    private static void tap(RecyclerView grid, int position) {
        // Clicks the item view of the holder at that position, the way a user's tap opens the
        // viewer.
        MainLooperWait.holder(grid, position).itemView.performClick();
    }

    @Test
    public void fromTheGridSwipesToTheVideoSavesItThenDeletesItInSavedMode() throws Exception {
        // The statuses tab's tree: WhatsApp installed, its status folder under the granted Android/media.
        android.app.Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("external");
        com.android.externalstorage.HostDocuments.register(app);
        android.content.pm.PackageInfo whatsapp = new android.content.pm.PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // The shadow package manager now reports WhatsApp as installed.
        shadowOf(app.getPackageManager()).installPackage(whatsapp);
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("base_uri", "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia").apply();
        File statuses = new File(android.os.Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
        statuses.mkdirs();
        String[] names = {"one.jpg", "two.jpg", "three.mp4"};
        for (int i = 0; i < 3; i++) {
            // Times 3,000,000, 2,000,000 and 1,000,000 for one, two and three: i = 2 gives
            // three.mp4 the smallest.
            Fixtures.write(statuses, names[i], 3_000_000L - i * 1_000_000L);
        }

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Page 0 of the main pager holds the status tabs; within them, item 0 is the live grid and
        // item 1 the Saved tab.
        StatusFragment tabs = (StatusFragment) main.pagerAdapter.getPage(0);
        LiveStatusFragment live = (LiveStatusFragment) tabs.pagerAdapter.getItem(0);
        SavedStatusesFragment savedTab = (SavedStatusesFragment) tabs.pagerAdapter.getItem(1);
        MainLooperWait.idleUntil(300, () -> live.adapter.getItemCount() == 3);
        tap(live.binding.recyclerView, 1);
        // The tap only records a start intent, which is replayed here into a real ViewerActivity.
        ViewerActivity viewer = Robolectric.buildActivity(ViewerActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        MainLooperWait.idleUntil(300, () -> viewer.pagerAdapter.getItemCount() == 3);
        assertEquals(1, viewer.binding.viewPager.getCurrentItem());
        assertEquals("two.jpg", viewer.pagerAdapter.getItem(1).getName());
        viewer.binding.btnDownload.performClick();
        MainLooperWait.idleUntil(300, () -> Integer.valueOf(R.drawable.ic_tick).equals(viewer.binding.btnDownload.getTag()));

        viewer.binding.viewPager.setCurrentItem(2, false);
        // A second of looper time lets the video's page be created and its player receive its item
        // before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        StatusModel video = viewer.pagerAdapter.getItem(2);
        assertEquals(viewer.getString(R.string.video), viewer.binding.titleText.getText().toString());
        // ViewPager2's FragmentStateAdapter tags each page fragment as "f" plus its item id, so
        // this lookup needs the status id to serve as that item id.
        StatusPageFragment page = (StatusPageFragment) viewer.getSupportFragmentManager().findFragmentByTag("f" + video.getId());
        assertEquals(video.getUri(), page.videoPlayer.getCurrentMediaItem().localConfiguration.uri);

        viewer.binding.btnDownload.performClick();
        MainLooperWait.idleUntil(300, () -> Integer.valueOf(R.drawable.ic_tick).equals(viewer.binding.btnDownload.getTag()));
        File saved = new File(save.status.download.status.videosaver.utils.AppUtils.getStatusFolderPath(viewer, "com.whatsapp"), "three.mp4");
        assertTrue(saved.exists());
        // A second click on a saved status copies nothing and shows the already_saved toast.
        viewer.binding.btnDownload.performClick();
        assertEquals(viewer.getString(R.string.already_saved), ShadowToast.getTextOfLatestToast());

        // The Saved tab lists both; its viewer deletes the shown one after the confirm dialog, keeps the other
        // page, and closes once no page is left.
        MainLooperWait.idleUntil(300, () -> savedTab.statusAdapter.getItemCount() == 2);
        tap(savedTab.binding.recyclerView, 0);
        ViewerActivity savedViewer = Robolectric.buildActivity(ViewerActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        MainLooperWait.idleUntil(300, () -> savedViewer.pagerAdapter.getItemCount() == 2);
        // left is the number of pages that should remain after each delete: first 1, then 0.
        for (int left = 1; left >= 0; left--) {
            String shown = savedViewer.pagerAdapter.getItem(savedViewer.binding.viewPager.getCurrentItem()).getName();
            // In saved mode the same button deletes, behind a confirm dialog whose OK is clicked
            // next.
            savedViewer.binding.btnDownload.performClick();
            ShadowAlertDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
            // Lambdas need an effectively final value, so left is copied for the wait below.
            int pages = left;
            // With pages left, the wait is for the count to drop by one; with none, it is for the
            // activity to be finishing.
            MainLooperWait.idleUntil(300, () -> pages == 0 ? savedViewer.isFinishing() : savedViewer.pagerAdapter.getItemCount() == pages);
            assertFalse(new File(saved.getParentFile(), shown).exists());
            assertEquals(left == 0, savedViewer.isFinishing());
        }
    }
}
