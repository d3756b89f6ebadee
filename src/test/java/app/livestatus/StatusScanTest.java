package app.livestatus;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;

import androidx.lifecycle.q0_2;
import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;

import com.android.externalstorage.ExternalStorageProvider;
import com.android.externalstorage.HostDocuments;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.main.StatusViewModel;
import app.status.dao.StatusRepository;
import prefs.PreferenceStore;
import save.status.download.status.videosaver.data.StatusModel;
import save.status.download.status.videosaver.database.StatusSaverDatabase;

@RunWith(RobolectricTestRunner.class)
public class StatusScanTest {
    @After
    public void stopKoin() {
        // MyApplication starts Koin for each test's application; Robolectric keeps it between tests.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private Context context;
    private StatusViewModel viewModel;
    private File statuses;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        HostDocuments.register(context);
        // The app saves into getExternalMediaDirs()[0], which Robolectric leaves empty.
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("external");
        // The scan reads only the folders of messenger apps that are installed.
        android.content.pm.PackageInfo whatsapp = new android.content.pm.PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        org.robolectric.Shadows.shadowOf(context.getPackageManager()).installPackage(whatsapp);
        StatusSaverDatabase database = Room.inMemoryDatabaseBuilder(context, StatusSaverDatabase.class).allowMainThreadQueries().build();
        PreferenceStore preferences = new PreferenceStore(context);
        viewModel = new StatusViewModel(new StatusRepository(database.statusDao(), preferences));
        // The granted tree, as the picker would store it: shared storage's Android/media folder.
        preferences.putString("base_uri", DocumentsContract.buildTreeDocumentUri(ExternalStorageProvider.AUTHORITY, "primary:Android/media").toString());
        statuses = new File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
        statuses.mkdirs();
    }

    private void write(String name, long lastModified) throws Exception {
        File file = new File(statuses, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(name.getBytes());
        }
        file.setLastModified(lastModified);
    }

    private List<String> listed(String packageName) throws Exception {
        List<StatusModel> rows = (List<StatusModel>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> FlowKt.first(viewModel.getStatusesByPackage(packageName), (Continuation) c));
        List<String> names = new ArrayList<>();
        for (StatusModel row : rows) {
            names.add(row.getName());
        }
        return names;
    }

    @Test
    public void grantedTreeListsTheStatusesNewestFirst() throws Exception {
        write("first.jpg", 1_000_000L);
        write("third.jpg", 3_000_000L);
        write("second.mp4", 2_000_000L);
        write("notes.txt", 4_000_000L);

        q0_2.K(context, viewModel, Uri.parse(viewModel.getBaseUri()));
        q0_2.M(context, viewModel, viewModel.getWaBaseUri());

        assertEquals(List.of("third.jpg", "second.mp4", "first.jpg"), listed("com.whatsapp"));

        write("fourth.jpg", 5_000_000L);
        q0_2.M(context, viewModel, viewModel.getWaBaseUri());
        assertEquals("fourth.jpg", listed("com.whatsapp").get(0));
    }

    @Test
    public void businessFolderGetsItsOwnListAndNoGbList() throws Exception {
        android.content.pm.PackageInfo business = new android.content.pm.PackageInfo();
        business.packageName = "com.whatsapp.w4b";
        org.robolectric.Shadows.shadowOf(context.getPackageManager()).installPackage(business);
        write("first.jpg", 1_000_000L);
        write("second.mp4", 2_000_000L);
        write("third.jpg", 3_000_000L);
        File businessStatuses = new File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses");
        businessStatuses.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(businessStatuses, "shop.jpg"))) {
            out.write(1);
        }

        q0_2.K(context, viewModel, Uri.parse(viewModel.getBaseUri()));
        q0_2.M(context, viewModel, viewModel.getWaBaseUri());
        q0_2.M(context, viewModel, viewModel.getBusinessBaseUri());
        q0_2.M(context, viewModel, viewModel.getGbBaseUri());

        assertEquals(List.of("third.jpg", "second.mp4", "first.jpg"), listed("com.whatsapp"));
        assertEquals(List.of("shop.jpg"), listed("com.whatsapp.w4b"));
        assertEquals("", viewModel.getGbBaseUri());
        assertEquals(List.of(), listed("com.gbwhatsapp"));
    }
}
