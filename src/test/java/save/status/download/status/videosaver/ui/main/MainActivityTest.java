package save.status.download.status.videosaver.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.DocumentsContract;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.android.externalstorage.ExternalStorageProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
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

    /**
     * Robolectric's resolver calls a provider's pre-O query form, which a DocumentsProvider refuses;
     * the host's resolver hands it the Bundle form, as this does.
     */
    static final class HostResolver extends ContentProvider {
        private final ExternalStorageProvider docs;

        HostResolver(ExternalStorageProvider docs) {
            this.docs = docs;
        }

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return docs.query(uri, projection, (Bundle) null, null);
        }
        @Override public String getType(Uri uri) { return docs.getType(uri); }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Starts without access, taps the permission button and answers the tree picker with primary:[folder]. */
    private MainActivity grantTree(String folder) {
        // Registered as the host's documents provider, so DocumentFile reads its child uris as documents.
        ComponentName host = new ComponentName("com.android.externalstorage", ExternalStorageProvider.class.getName());
        ProviderInfo info = shadowOf(app.getPackageManager()).addProviderIfNotPresent(host);
        info.authority = ExternalStorageProvider.AUTHORITY;
        info.exported = true;
        info.grantUriPermissions = true;
        info.readPermission = info.writePermission = Manifest.permission.MANAGE_DOCUMENTS;
        shadowOf(app.getPackageManager()).addOrUpdateProvider(info);
        shadowOf(app.getPackageManager()).addIntentFilterForProvider(host, new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));
        ExternalStorageProvider docs = Robolectric.buildContentProvider(ExternalStorageProvider.class).create(info).get();
        ShadowContentResolver.registerProviderInternal(ExternalStorageProvider.AUTHORITY, new HostResolver(docs));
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
