/*
 * Tests how NotificationService handles posted notifications. Each test builds
 * StatusBarNotification objects by hand and passes them to onNotificationPosted. It then reads
 * users_table through UserListQuery, the deleted rows through the DAO, and the alert the service
 * posts under id 3. A deletion text posted with an earlier message's tag and time is expected to
 * flag that message and raise the alert. The second test also grants listener access and attaches
 * UsersFragment to check the unseen count each chat row shows.
 */
package save.status.download.status.videosaver.services;

import app.MainLooperWait;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.fragment.app.FragmentActivity;

import androidx.room.RoomSQLiteQuery;

import app.messages.UserAdapter;
import app.messages.UserViewHolder;
import app.messages.UsersFragment;
import app.status.dao.UserDao;
import app.status.dao.UserListQuery;
import save.status.download.status.videosaver.data.UserEntity;
import save.status.download.status.videosaver.database.AppDataBase;
import save.status.download.status.videosaver.ui.main.fragments.messages.users.MessagesPreviewActivity;

@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {

    @After
    public void closeDatabase() {
        // Closes the database only if a test opened it, so the next test's getInstance starts with
        // no instance.
        if (AppDataBase.instance != null) {
            AppDataBase.instance.close();
            AppDataBase.instance = null;
        }
        // MyApplication starts Koin for each test's application; Robolectric keeps it between tests.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Builds a notification with title, text, time and a 4x4 large icon, then wraps it as posted
     * by pkg with id 1 and the given tag. The same time is used as the post time. The tag is what
     * chat() later filters on.
     */
    private static StatusBarNotification post(String pkg, String tag, String title, String text, long when) {
        Notification notification = new Notification.Builder(RuntimeEnvironment.getApplication(), "c")
                .setContentTitle(title).setContentText(text).setWhen(when)
                .setLargeIcon(Icon.createWithBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)))
                .build();
        return new StatusBarNotification(pkg, pkg, 1, tag, 0, 0, 0, notification, Process.myUserHandle(), when);
    }

    /**
     * Both arguments go through LIKE. kind 1 is passed to UserListQuery as is.
     */
    private static List<UserEntity> chat(UserDao dao, String tag, String pkg) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM users_table where  tag Like ? AND isPackageName Like ?", 2);
        query.bindString(1, tag);
        query.bindString(2, pkg);
        return new UserListQuery(dao, query, 1).readUsers();
    }

    @Test
    public void storesAPhotoFromAContactWithoutAPictureAndAlertsWhenItIsDeleted() throws Exception {
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        // A real PNG is written so the message's uri points at an image that can be decoded.
        File photo = new File(service.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The bundle goes under android.messages, the key of Notification.EXTRA_MESSAGES, with the
        // image uri under "uri".
        Bundle message = new Bundle();
        message.putParcelable("uri", Uri.fromFile(photo));
        // No large icon: the contact has no picture.
        Notification notification = new Notification.Builder(service, "c")
                .setContentTitle("Ann").setContentText("Photo").setWhen(1000L).build();
        notification.extras.putParcelableArray("android.messages", new Parcelable[]{message});
        service.onNotificationPosted(new StatusBarNotification("com.whatsapp", "com.whatsapp", 1, "chat1", 0, 0, 0, notification, Process.myUserHandle(), 1000L));

        List<UserEntity> rows = chat(AppDataBase.getInstance(service).userDao(), "chat1", "com.whatsapp");
        // One row is stored and marked as having media. With no large icon, the icon path is
        // stored as an empty string.
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).isMediaAvailable);
        assertEquals("", rows.get(0).mIconPath);

        // Uses the same tag and time 1000 as the photo message, so the deletion text matches that
        // message and raises alert 3.
        service.onNotificationPosted(post("com.whatsapp", "chat1", "Ann", "This message was deleted", 1000L));
        Notification alert = shadowOf(service.getSystemService(NotificationManager.class)).getNotification(3);
        assertNotNull(alert);
        assertEquals("Ann has deleted a message", alert.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void storesMessengerNotificationsAndAlertsOnDeletedOnes() {
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        // Four posts. The one from com.example.other is expected to be ignored, leaving nothing
        // stored for chat3.
        service.onNotificationPosted(post("com.whatsapp", "chat1", "Ann", "hello", 1000L));
        service.onNotificationPosted(post("com.whatsapp", "chat1", "Ann", "how are you", 2000L));
        service.onNotificationPosted(post("com.whatsapp.w4b", "chat2", "Bob", "invoice", 3000L));
        service.onNotificationPosted(post("com.example.other", "chat3", "Eve", "spam", 4000L));

        UserDao dao = AppDataBase.getInstance(service).userDao();
        // WhatsApp replaces the message's notification, keeping its time, with a "deleted" one.
        service.onNotificationPosted(post("com.whatsapp", "chat1", "Ann", "This message was deleted", 2000L));

        List<UserEntity> deleted = dao.getDeletedMessages();
        assertEquals(1, deleted.size());
        // Time 2000 matched "how are you", not "hello" at 1000.
        assertEquals("how are you", deleted.get(0).mMessage);
        assertEquals("com.whatsapp", deleted.get(0).isPackageName);

        NotificationManager manager = service.getSystemService(NotificationManager.class);
        Notification alert = shadowOf(manager).getNotification(3);
        assertNotNull(alert);
        assertEquals("Ann has deleted a message", alert.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The alert's pending intent opens MessagesPreviewActivity with the chat's tag and package
        // as extras.
        Intent opened = shadowOf(alert.contentIntent).getSavedIntent();
        assertEquals(MessagesPreviewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("chat1", opened.getStringExtra("tag"));
        assertEquals("com.whatsapp", opened.getStringExtra("package"));

        // chat1 still has two rows: the deletion post flagged an existing row instead of adding
        // one.
        assertEquals(2, chat(dao, "chat1", "com.whatsapp").size());
        assertEquals(1, chat(dao, "chat2", "com.whatsapp.w4b").size());
        assertEquals(0, chat(dao, "chat3", "com.example.other").size());
        // An image named after the tag is expected under Deleted Messages in the app's files
        // directory.
        assertTrue(new java.io.File(service.getFilesDir(), "Deleted Messages/Image-chat1.jpg").exists());

        // With listener access granted, the Messages tab lists one chat per tag and package.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // enabled_notification_listeners holds the flattened component names of granted listeners,
        // so writing the service's name here grants it access.
        Settings.Secure.putString(activity.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(activity, NotificationService.class).flattenToString());
        UsersFragment fragment = new UsersFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        UserAdapter adapter = fragment.getAdapter();
        // Waits for at least two rows, then asserts exactly two.
        MainLooperWait.idleUntil(500, () -> adapter.getItemCount() >= 2);
        assertEquals(2, adapter.getItemCount());
        // Each shown row gives its chat's unseen count.
        java.util.Map<String, String> unseen = new java.util.HashMap<>();
        // Rows are keyed by package because the order of the two chats is not asserted.
        for (int i = 0; i < 2; i++) {
            UserViewHolder row = (UserViewHolder) MainLooperWait.holder(fragment.binding.usersList, i);
            unseen.put(((UserEntity) adapter.users.get(i)).isPackageName, row.binding.unseenCountText.getText().toString());
        }
        // Neither chat1 message was marked seen, so com.whatsapp shows 2. The single w4b message
        // shows 1.
        assertEquals("2", unseen.get("com.whatsapp"));
        assertEquals("1", unseen.get("com.whatsapp.w4b"));
    }
}
