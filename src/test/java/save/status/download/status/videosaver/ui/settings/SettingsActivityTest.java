package save.status.download.status.videosaver.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.FileObserver;

import com.bumptech.glide.AppUtils;
import com.bumptech.glide.FolderPaths;

import org.junit.After;
import org.junit.Test;
import org.koin.core.context.GlobalContext;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import enums.WhatsAppType;
import helpers.ObserverCallback;
import observers.StatusObserver;
import save.status.download.status.videosaver.R;
import save.status.download.status.videosaver.services.AutoService;

/** Settings: the save location, and the auto-save switch driving the status-watching service. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @After
    public void tearDown() {
        // Koin's global context outlives the test's application; MyApplication starts it again next test.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void autoSaveStartsTheServiceThatCopiesNewStatuses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The device's shared storage, where the app's media folder lies (Robolectric has none by default).
        ShadowEnvironment.addExternalDir("storage");
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(app.getString(R.string.save_path, app.getExternalMediaDirs()[0].getPath()),
                activity.binding.savePath.getText().toString());

        activity.binding.switchNotify.setChecked(true);
        activity.binding.switchAutoSave.setChecked(true);
        assertFalse(activity.binding.switchNotify.isChecked());
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(AutoService.class.getName(), started.getComponent().getClassName());

        AutoService service = Robolectric.buildService(AutoService.class, started).create().get();
        assertTrue(AutoService.isRunning);
        File statuses = new File(FolderPaths.getFolderPath(WhatsAppType.WHATSAPP));
        assertTrue(statuses.mkdirs() || statuses.isDirectory());
        try (FileOutputStream out = new FileOutputStream(new File(statuses, "new.jpg"))) {
            out.write(new byte[] {1, 2, 3});
        }
        // The folder reports the new file to the service's callback for WhatsApp.
        new StatusObserver(service, WhatsAppType.WHATSAPP, new ObserverCallback(service, 0)).onEvent(FileObserver.CREATE, "new.jpg");
        File saved = new File(AppUtils.getStatusFolderPath(app, "com.whatsapp"), "new.jpg");
        assertTrue(saved.isFile());

        activity.binding.switchAutoSave.setChecked(false);
        assertEquals(AutoService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }
}
