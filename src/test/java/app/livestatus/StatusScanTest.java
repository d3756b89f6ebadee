/*
 * Drives the Status tab end to end under Robolectric. setUp installs two messenger packages,
 * registers the host documents provider through HostDocuments, and stores a base_uri preference
 * that names the granted Android/media tree. The files the tests write under media are therefore
 * what the app's scan reads. Each test writes status files with chosen modification times, starts
 * MainActivity, reaches each package's grid through StatusFragment's inner pager, and waits on the
 * main looper because scan results arrive asynchronously. Koin is stopped after each test so the
 * next test's application can start it again.
 */
package app.livestatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.DocumentsContract;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.externalstorage.ExternalStorageProvider;
import com.android.externalstorage.HostDocuments;
import save.status.download.status.videosaver.utils.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.Fixtures;
import app.MainLooperWait;
import app.adapter.StatusGridAdapter;
import app.pager.StatusPagerAdapter;
import app.ui.status.StatusFragment;
import save.status.download.status.videosaver.R;
import save.status.download.status.videosaver.ui.main.MainActivity;

/** The Status tab from the start: the host has WhatsApp and WhatsApp Business and the tree Android/media is granted. */
@RunWith(RobolectricTestRunner.class)
public class StatusScanTest {
    private Context context;
    /**
     * Android/media under the external storage root. HostDocuments registers that root as the
     * primary volume, so this is the directory the document id primary:Android/media names.
     */
    private File media;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Must run before MainActivity starts, or lookups on the base_uri tree have no provider to
        // answer them.
        HostDocuments.register(context);
        // The app saves into getExternalMediaDirs()[0], which Robolectric leaves empty.
        ShadowEnvironment.addExternalDir("external");
        // Both packages are installed, and the first test expects one tab for each plus Saved,
        // three in all.
        for (String name : new String[] {"com.whatsapp", "com.whatsapp.w4b"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            Shadows.shadowOf(context.getPackageManager()).installPackage(info);
        }
        media = new File(Environment.getExternalStorageDirectory(), "Android/media");
        // buildTreeDocumentUri joins the provider authority and the document id into the tree uri
        // stored as base_uri.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("base_uri",
                DocumentsContract.buildTreeDocumentUri(ExternalStorageProvider.AUTHORITY, "primary:Android/media").toString()).apply();
    }

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * mkdirs creates every missing parent, including the hidden .Statuses folder, and does nothing
     * when the folder already exists, so repeated writes into one folder work. lastModified is the
     * time the ordering assertions depend on.
     */
    private void write(String folder, String name, long lastModified) throws Exception {
        File dir = new File(media, folder);
        dir.mkdirs();
        Fixtures.write(dir, name, lastModified);
    }

    /**
     * Paths relative to media. The second one contains a space, which the tree lookup has to carry
     * through.
     */
    private static final String WHATSAPP = "com.whatsapp/WhatsApp/Media/.Statuses";
    private static final String BUSINESS = "com.whatsapp.w4b/WhatsApp Business/Media/.Statuses";

    /** Starts the app and answers the Status tab's pager. */
    private StatusPagerAdapter startStatusTabs() {
        // setup() runs the activity through create, start and resume, so its pager pages exist
        // when they are read.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StatusFragment status = (StatusFragment) activity.pagerAdapter.getPage(0);
        return (StatusPagerAdapter) status.binding.viewPager.getAdapter();
    }

    /**
     * Positions 0 and 1 are the two messenger tabs. Position 2, Saved, would fail the cast to
     * LiveStatusFragment.
     */
    private static StatusGridAdapter grid(StatusPagerAdapter tabs, int position) {
        return (StatusGridAdapter) ((LiveStatusFragment) tabs.getItem(position)).binding.recyclerView.getAdapter();
    }

    /**
     * Keeps adapter order, so comparing against a list checks the sort as well as the contents.
     */
    private static List<String> names(StatusGridAdapter grid) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getItemCount(); i++) {
            names.add(grid.getItem(i).getName());
        }
        return names;
    }

    /**
     * Reads the layout's private mListener field by reflection and calls onRefresh on it directly.
     * setAccessible is needed because the field is private.
     */
    private static void pullToRefresh(LiveStatusFragment tab) throws Exception {
        // The gesture's end calls the layout's listener; its spinner animation does not run here.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(tab.binding.swipeRefresh)).onRefresh();
    }

    @Test
    public void eachMessengerTabListsItsStatusesNewestFirstAndRefreshShowsANewOne() throws Exception {
        // Worked order: third at 3,000,000 beats second at 2,000,000, which beats first at
        // 1,000,000. notes.txt and .nomedia carry the newest time, 4,000,000, so if they were kept
        // they would head the list. Expecting exactly these three names in this order shows the
        // other two are left out, not sorted last.
        write(WHATSAPP, "first.jpg", 1_000_000L);
        write(WHATSAPP, "third.jpg", 3_000_000L);
        write(WHATSAPP, "second.mp4", 2_000_000L);
        write(WHATSAPP, "notes.txt", 4_000_000L);
        write(WHATSAPP, ".nomedia", 4_000_000L);
        write(BUSINESS, "shop.jpg", 1_000_000L);
        // A status already saved carries the tick.
        new File(AppUtils.getStatusFolderPath(context, "com.whatsapp"), "first.jpg").createNewFile();

        StatusPagerAdapter tabs = startStatusTabs();
        assertEquals(3, tabs.getCount());
        assertEquals(List.of("WhatsApp", "Business", "Saved"), List.of(tabs.getPageTitle(0), tabs.getPageTitle(1), tabs.getPageTitle(2)));
        StatusGridAdapter whatsapp = grid(tabs, 0);
        StatusGridAdapter business = grid(tabs, 1);
        // Both tabs scan in the background, so this waits until both grids reach their expected
        // counts, with 500 as the limit passed to idleUntil.
        MainLooperWait.idleUntil(500, () -> whatsapp.getItemCount() == 3 && business.getItemCount() == 1);

        assertEquals(List.of("third.jpg", "second.mp4", "first.jpg"), names(whatsapp));
        assertEquals(List.of("shop.jpg"), names(business));
        // Index 2 is first.jpg, the only name also present in the saved folder, so only it reports
        // downloaded.
        assertTrue(whatsapp.getItem(2).isDownloaded());
        assertFalse(whatsapp.getItem(0).isDownloaded());
        LiveStatusFragment whatsappTab = (LiveStatusFragment) tabs.getItem(0);
        // Position 1 holds second.mp4, a video, so its play button shows. Position 0 holds
        // third.jpg, an image, whose button is gone.
        LiveStatusViewHolder video = (LiveStatusViewHolder) MainLooperWait.holder(whatsappTab.binding.recyclerView, 1);
        assertEquals(View.VISIBLE, video.binding.playButton.getVisibility());
        LiveStatusViewHolder image = (LiveStatusViewHolder) MainLooperWait.holder(whatsappTab.binding.recyclerView, 0);
        assertEquals(View.GONE, image.binding.playButton.getVisibility());

        // At 5,000,000 this file is newer than every other, so after the rescan it must come
        // first.
        write(WHATSAPP, "fourth.jpg", 5_000_000L);
        pullToRefresh(whatsappTab);
        // Also waits for the spinner to stop, so the assertions see the finished rescan and not
        // only its new item.
        MainLooperWait.idleUntil(500, () -> whatsapp.getItemCount() == 4 && !whatsappTab.binding.swipeRefresh.isRefreshing());
        assertEquals(List.of("fourth.jpg", "third.jpg", "second.mp4", "first.jpg"), names(whatsapp));
        assertFalse(whatsappTab.binding.swipeRefresh.isRefreshing());

        // While a rescan shows its spinner, a tap says so instead of opening the status.
        whatsappTab.binding.swipeRefresh.setRefreshing(true);
        // The click goes through the row's own listener while the spinner is forced on, so the
        // toast is expected instead of an opened status.
        image.itemView.performClick();
        assertEquals(context.getString(R.string.refreshing_statuses), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refreshingATabWhoseFolderCameAfterTheStartFindsIt() throws Exception {
        write(WHATSAPP, "first.jpg", 1_000_000L);
        StatusPagerAdapter tabs = startStatusTabs();
        // Waits for the first tab's startup scan to deliver its item before the business grid is
        // checked.
        MainLooperWait.idleUntil(500, () -> grid(tabs, 0).getItemCount() == 1);
        StatusGridAdapter business = grid(tabs, 1);
        assertEquals(0, business.getItemCount());

        // The business status folder is created only now, after that tab's first scan.
        write(BUSINESS, "shop.jpg", 1_000_000L);
        pullToRefresh((LiveStatusFragment) tabs.getItem(1));
        MainLooperWait.idleUntil(500, () -> business.getItemCount() == 1);
        assertEquals(List.of("shop.jpg"), names(business));
    }
}
