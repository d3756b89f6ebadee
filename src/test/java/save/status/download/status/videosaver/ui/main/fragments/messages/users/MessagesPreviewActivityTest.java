/*
 * Tests MessagesPreviewActivity against the real AppDataBase Room database, running under a plain
 * Application instead of the app's own. Each test inserts rows through UserDao and opens the
 * screen with "nameTitle", "tag" and "package" extras that select one chat. Room loads the chat's
 * rows off the main thread, so the tests poll the adapter with a bounded wait. The chat() helper
 * reads back every row of chat1 straight from the table, with no seen or deleted filter. After
 * each test the database singleton is closed and cleared, so the next getInstance opens a new one.
 */
package save.status.download.status.videosaver.ui.main.fragments.messages.users;

import app.MainLooperWait;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import app.status.dao.UserDao;
import app.status.dao.UserListQuery;
import save.status.download.status.videosaver.R;
import save.status.download.status.videosaver.data.UserEntity;
import save.status.download.status.videosaver.database.AppDataBase;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessagesPreviewActivityTest {

    @After
    public void closeDatabase() {
        // Closing and nulling the static instance makes the next test's getInstance build a
        // database bound to its own application.
        AppDataBase.instance.close();
        AppDataBase.instance = null;
    }

    @Test
    public void opensAChatMarksItSeenAndDeletesASelectedMessage() {
        UserDao dao = AppDataBase.getInstance(RuntimeEnvironment.getApplication()).userDao();
        // Two rows share tag "chat1". Bob's row uses "chat2" and must not show up in Ann's chat.
        dao.insertUser(new UserEntity("Ann", "hello", "", "2024-01-01 10:00:00", "chat1", "com.whatsapp", 1000L, false, false));
        dao.insertUser(new UserEntity("Ann", "bye", "", "2024-01-01 10:01:00", "chat1", "com.whatsapp", 2000L, false, false));
        dao.insertUser(new UserEntity("Bob", "other", "", "2024-01-01 10:02:00", "chat2", "com.whatsapp", 3000L, false, false));
        // Marks the row created with 2000L, the "bye" message, as deleted; the deleted-only filter
        // below lists just that row.
        dao.markDeleted(2000L);

        // The tag and package extras pick the chat; nameTitle carries the name "Ann".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessagesPreviewActivity.class)
                .putExtra("nameTitle", "Ann").putExtra("tag", "chat1").putExtra("package", "com.whatsapp");
        MessagesPreviewActivity activity = Robolectric.buildActivity(MessagesPreviewActivity.class, intent).setup().get();
        waitForRows(activity, 2);

        // Both chat1 rows show, including the deleted one; Bob's does not.
        assertEquals(2, activity.messagesAdapter.getItemCount());
        // chat() reads rows without filtering on seen, so this checks that opening the chat marked
        // every one of its rows seen.
        for (UserEntity row : chat(dao)) {
            assertTrue(row.isMessageSeen);
        }

        // The menu's "deleted only" lists just the deleted message.
        activity.binding.deletedMenu.performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.deleted, 0);
        waitForRows(activity, 1);
        assertEquals(1, activity.messagesAdapter.getItemCount());
        UserEntity deleted = (UserEntity) activity.messagesAdapter.messages.get(0);
        assertEquals("bye", deleted.mMessage);

        // Select the deleted message and delete it with the toolbar's delete icon.
        activity.toggleSelection(0, deleted);
        activity.binding.deletedIcon.performClick();
        // The delete is queued, so the looper is idled before the table is read.
        ShadowLooper.idleMainLooper();

        // Only the row that was never marked deleted is left in the chat.
        List<UserEntity> left = chat(dao);
        assertEquals(1, left.size());
        assertEquals("hello", left.get(0).mMessage);
    }

    @Test
    public void aChatWhoseMessagesAreAllGoneShowsNoRows() {
        UserDao dao = AppDataBase.getInstance(RuntimeEnvironment.getApplication()).userDao();
        dao.insertUser(new UserEntity("Ann", "hello", "", "2024-01-01 10:00:00", "chat1", "com.whatsapp", 1000L, false, false));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessagesPreviewActivity.class)
                .putExtra("nameTitle", "Ann").putExtra("tag", "chat1").putExtra("package", "com.whatsapp");
        MessagesPreviewActivity activity = Robolectric.buildActivity(MessagesPreviewActivity.class, intent).setup().get();
        waitForRows(activity, 1);

        // The chat's rows go, as the Messages tab's delete removes them by tag.
        AppDataBase.instance.runInTransaction(() -> {
            SupportSQLiteStatement delete = dao.deleteByTagStatement.acquire();
            delete.bindString(1, "chat1");
            delete.executeUpdateDelete();
            dao.deleteByTagStatement.release(delete);
        });
        // Waits, bounded, for the empty-state text to appear after the reload.
        MainLooperWait.idleUntil(500, () -> activity.binding.noMessageText.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, activity.binding.noMessageText.getVisibility());
        assertEquals(0, activity.messagesAdapter.getItemCount());
    }

    // Room runs the chat's query on its own executor: wait, bounded, for the rows to reach the list.
    private static void waitForRows(MessagesPreviewActivity activity, int rows) {
        MainLooperWait.idleUntil(500, () -> activity.messagesAdapter.getItemCount() >= rows);
    }

    /**
     * Reads every row of chat1 for "com.whatsapp" with a raw query whose two arguments are bound
     * in order. It has no condition on the seen or deleted flags, so it returns deleted rows too.
     */
    private static List<UserEntity> chat(UserDao dao) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM users_table where  tag Like ? AND isPackageName Like ?", 2);
        query.bindString(1, "chat1");
        query.bindString(2, "com.whatsapp");
        return new UserListQuery(dao, query, 1).readUsers();
    }
}
