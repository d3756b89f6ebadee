package save.status.download.status.videosaver.ui.main;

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
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import save.status.download.status.videosaver.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Application app;
    private SharedPreferences prefs;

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
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void withStoredAccessTheThreeTabsShowAndSwitch() {
        prefs.edit().putString("base_uri", "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia").apply();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals(3, activity.pagerAdapter.getCount());
        assertEquals(View.VISIBLE, activity.binding.stlMain.getVisibility());
        assertEquals(View.GONE, activity.binding.permissionBtn.getVisibility());
        activity.binding.viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
    }

    /** Starts without access, taps the permission button and answers the tree picker with primary:[folder]. */
    private MainActivity grantTree(String folder) {
        HostDocuments.register(app);
        new File(Environment.getExternalStorageDirectory(), folder).mkdirs();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.worksDialog.isShowing());
        assertEquals(View.VISIBLE, activity.binding.permissionBtn.getVisibility());
        activity.binding.permissionBtn.performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());

        Uri tree = DocumentsContract.buildTreeDocumentUri(ExternalStorageProvider.AUTHORITY, "primary:" + folder);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(tree).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION));
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void grantingATreeWithAStatusFolderStoresItAndBuildsTheTabs() {
        new File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media/.Statuses").mkdirs();
        MainActivity activity = grantTree("Android/media");

        assertTrue(prefs.getString("base_uri", "").endsWith("tree/primary%3AAndroid%2Fmedia"));
        assertTrue(prefs.getString("wa_base_uri", "").contains("com.whatsapp%2FWhatsApp%2FMedia%2F.Statuses"));
        assertEquals(1, app.getContentResolver().getPersistedUriPermissions().size());
        assertEquals(View.GONE, activity.binding.permissionBtn.getVisibility());
        assertEquals(3, activity.pagerAdapter.getCount());
    }

    @Test
    public void pickingATreeWithoutAStatusFolderIsRefused() {
        MainActivity activity = grantTree("Download");

        assertEquals(app.getString(R.string.invalid_folder_selected), ShadowToast.getTextOfLatestToast());
        assertEquals("", prefs.getString("base_uri", ""));
        assertEquals(View.VISIBLE, activity.binding.permissionBtn.getVisibility());
    }
}
