/*
 * Robolectric tests of the settings screen, run against the real AutoService and shadow storage.
 * The first test grants the notification permission and flips the switches. Robolectric only
 * records startService, so the test builds the service itself from the recorded intent. It then
 * drops files into the messenger's status folder and waits for copies, switches to notify mode to
 * check the alert, and checks that switching off records a stop. The second test leaves the
 * permission ungranted and answers the permission screen with a denial.
 */
package save.status.download.status.videosaver.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.pm.PackageManager;

import save.status.download.status.videosaver.utils.AppUtils;
import save.status.download.status.videosaver.utils.FolderPaths;

import org.junit.After;
import org.junit.Test;
import org.koin.core.context.GlobalContext;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.File;
import java.nio.file.Files;

import app.MainLooperWait;
import app.permissions.Permissions;

import enums.WhatsAppType;
import save.status.download.status.videosaver.R;
import save.status.download.status.videosaver.services.AutoService;

/** Settings: the save location, and the auto-save and notify switches driving the status-watching service. */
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
        // Without this grant, turning a switch on opens the permission screen instead of starting
        // the service, as the second test shows.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The device's shared storage, where the app's media folder lies (Robolectric has none by default).
        ShadowEnvironment.addExternalDir("storage");
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The save-path label is the save_path string formatted with the first of the app's
        // external media dirs.
        assertEquals(app.getString(R.string.save_path, app.getExternalMediaDirs()[0].getPath()),
                activity.binding.savePath.getText().toString());

        activity.binding.switchNotify.setChecked(true);
        activity.binding.switchAutoSave.setChecked(true);
        // The two switches exclude each other: turning auto-save on clears notify, and the reverse
        // is checked further down.
        assertFalse(activity.binding.switchNotify.isChecked());
        // Robolectric records the start intent but runs no service, so AutoService is built from
        // this intent below.
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(AutoService.class.getName(), started.getComponent().getClassName());

        // The messenger's status folder exists before the service starts watching it.
        File statuses = new File(FolderPaths.getFolderPath(WhatsAppType.WHATSAPP));
        // mkdirs returns false when the folder already exists, so isDirectory covers that case.
        assertTrue(statuses.mkdirs() || statuses.isDirectory());
        ServiceController<AutoService> controller = Robolectric.buildService(AutoService.class, started).create();
        assertTrue(AutoService.isRunning);
        assertNotNull(shadowOf(controller.get()).getLastForegroundNotification());
        // Flags 0 and start id 1, i.e. the first start request; the watching is checked only after
        // this call.
        controller.startCommand(0, 1);
        File saved = new File(AppUtils.getStatusFolderPath(app, "com.whatsapp"), "new.jpg");
        drop(statuses, "new.jpg");
        // The copy appears some time after the drop, so the test waits on the main looper, bounded
        // by 500, instead of asserting at once.
        MainLooperWait.idleUntil(500, saved::isFile);
        assertTrue(saved.isFile());
        // A folder dropped whole is copied with what it holds.
        File album = new File(statuses, ".album");
        album.mkdirs();
        Files.write(new File(album, "a.jpg").toPath(), new byte[] {4});
        // The folder is filled under a dot name and then renamed in one step, so it arrives in the
        // watched folder with its file already inside.
        Files.move(album.toPath(), new File(statuses, "album").toPath());
        File inAlbum = new File(saved.getParentFile(), "album/a.jpg");
        MainLooperWait.idleUntil(500, inAlbum::isFile);
        assertTrue(inAlbum.isFile());

        // Notify on instead: the next status in the folder posts the alert, and nothing is copied.
        activity.binding.switchNotify.setChecked(true);
        assertFalse(activity.binding.switchAutoSave.isChecked());
        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
        drop(statuses, "next.jpg");
        // 128 is the id the new-status alert is looked up under; the wait covers the delay after
        // the drop.
        MainLooperWait.idleUntil(500, () -> notifications.getNotification(128) != null);
        assertEquals(app.getString(R.string.new_status_available),
                notifications.getNotification(128).extras.getString(Notification.EXTRA_TITLE));
        // In notify mode the status stays only in the status folder.
        assertFalse(new File(saved.getParentFile(), "next.jpg").exists());

        activity.binding.switchNotify.setChecked(false);
        // Switching notify off sends a stop request, which Robolectric records just as it recorded
        // the start.
        assertEquals(AutoService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // The recorded stop does not run the service's teardown, so the controller destroys it
        // here.
        controller.destroy();
    }

    @Test
    public void deniedNotificationPermissionTurnsBothSwitchesOff() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("storage");
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        activity.binding.switchAutoSave.setChecked(true);
        // Without the grant, turning auto-save on starts no service and opens the permission
        // screen instead.
        assertNull(shadowOf(app).getNextStartedService());
        Intent asked = shadowOf(activity).getNextStartedActivity();
        // The recorded intent is replayed into a real Permissions activity so that its request can
        // be answered.
        Permissions prompt = Robolectric.buildActivity(Permissions.class, asked).setup().get();
        String[] permissions = shadowOf(prompt).getLastRequestedPermission().requestedPermissions;
        // Request code 1 with a single denied result; in reply the settings activity must turn
        // both switches off.
        prompt.onRequestPermissionsResult(1, permissions, new int[] {PackageManager.PERMISSION_DENIED});
        assertFalse(activity.binding.switchAutoSave.isChecked());
        assertFalse(activity.binding.switchNotify.isChecked());
    }

    /** A file moved whole into the folder, as a messenger drops a finished status. */
    private static void drop(File folder, String name) throws Exception {
        // The file is written in the temp folder first, so the status appears under its final name
        // with its bytes already there.
        File part = File.createTempFile("status", ".jpg");
        Files.write(part.toPath(), new byte[] {1, 2, 3});
        Files.move(part.toPath(), new File(folder, name).toPath());
    }
}
