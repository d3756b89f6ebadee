/*
 * Tests AppDataBase's UserDao against a fresh database in each test. open clears the singleton so
 * getInstance builds a new database, and close shuts it and clears the singleton again. One test
 * runs the chat-list query, which groups rows by tag joined with package and counts unseen rows
 * per group. The other checks marking a row deleted and the two ways rows are removed.
 */
package app.status.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import save.status.download.status.videosaver.data.UserEntity;
import save.status.download.status.videosaver.database.AppDataBase;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserDaoTest {
    // The chat list's query, as UsersFragment runs it.
    private static final String CHATS = "SELECT *, COUNT(CASE WHEN isMessageSeen = 0 THEN 1 END) AS UnseenMessages, MAX(`when`) FROM users_table Group By tag||isPackageName ORDER BY datetime(createdDate) DESC";

    private UserDao dao;

    @Before
    public void open() {
        // Clearing the singleton first makes getInstance build a new database rather than return
        // the one closed after the previous test.
        AppDataBase.instance = null;
        dao = AppDataBase.getInstance(RuntimeEnvironment.getApplication()).userDao();
    }

    @After
    public void close() {
        AppDataBase.instance.close();
        AppDataBase.instance = null;
    }

    private static UserEntity text(String name, String message, String tag, String pkg, long when, String date) {
        return new UserEntity(name, message, "", date, tag, pkg, when, false, false);
    }

    /**
     * SQLite parameters are numbered from 1, so argument i binds to position i + 1. kind is passed
     * unchanged to UserListQuery.
     */
    private List<UserEntity> query(String sql, int kind, String... args) {
        RoomSQLiteQuery q = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            q.bindString(i + 1, args[i]);
        }
        return new UserListQuery(dao, q, kind).readUsers();
    }

    @Test
    public void chatsGroupByTagAndPackageWithUnseenCounts() {
        dao.insertUser(text("Ann", "a1", "t1", "com.whatsapp", 1000L, "2024-01-01 10:00:00"));
        dao.insertUser(text("Ann", "a2", "t1", "com.whatsapp", 2000L, "2024-01-01 10:01:00"));
        dao.insertUser(text("Ann", "b1", "t1", "com.whatsapp.w4b", 3000L, "2024-01-01 10:02:00"));
        // Re-posting the same notification time replaces the row instead of failing.
        dao.insertUser(text("Ann", "a2", "t1", "com.whatsapp", 2000L, "2024-01-01 10:01:00"));

        // Binds 1 and 1000L. With the row at time 1000 (a1) marked seen, the com.whatsapp group
        // keeps only a2 unseen. The repeated a2 replaced its row instead of adding a second one,
        // so that group's count is 1.
        SupportSQLiteStatement seen = dao.markSeenStatement.acquire();
        seen.bindLong(1, 1);
        seen.bindLong(2, 1000L);
        seen.executeUpdateDelete();
        dao.markSeenStatement.release(seen);

        List<UserEntity> chats = query(CHATS, 0);
        // Both groups share tag t1 but differ in package, so tag||isPackageName gives two groups.
        assertEquals(2, chats.size());
        // The w4b group comes first because its row has the latest created date of all and the
        // query sorts by it in descending order.
        assertEquals("com.whatsapp.w4b", chats.get(0).isPackageName);
        assertEquals(1, chats.get(0).UnseenMessages);
        assertEquals("com.whatsapp", chats.get(1).isPackageName);
        assertEquals(1, chats.get(1).UnseenMessages);
    }

    @Test
    public void markDeletedFlagsTheRowAndDeletesRemoveRows() {
        dao.insertUser(text("Ann", "a1", "t1", "com.whatsapp", 1000L, "2024-01-01 10:00:00"));
        dao.insertUser(text("Ann", "a2", "t1", "com.whatsapp", 2000L, "2024-01-01 10:01:00"));
        dao.insertUser(text("Bob", "b1", "t2", "com.whatsapp", 3000L, "2024-01-01 10:02:00"));

        // Flags the row whose time is 2000, a2, as deleted without removing it.
        dao.markDeleted(2000L);
        List<UserEntity> deleted = dao.getDeletedMessages();
        assertEquals(1, deleted.size());
        assertEquals("a2", deleted.get(0).mMessage);
        assertTrue(deleted.get(0).isDeleted);

        // The deletion adapter removes the entity that was read back, matched by primary key. The
        // tag statement then removes every row tagged t2.
        dao.deletionAdapter.handle(deleted.get(0));
        SupportSQLiteStatement byTag = dao.deleteByTagStatement.acquire();
        byTag.bindString(1, "t2");
        byTag.executeUpdateDelete();
        dao.deleteByTagStatement.release(byTag);

        // LIKE with no wildcards acts as an equality test here, except that SQLite's LIKE ignores
        // ASCII case.
        List<UserEntity> left = query("SELECT * FROM users_table where  tag Like ? AND isPackageName Like ?", 1, "t1", "com.whatsapp");
        assertEquals(1, left.size());
        assertEquals("a1", left.get(0).mMessage);
        assertFalse(left.get(0).isDeleted);
        assertEquals(0, query("SELECT * FROM users_table where  tag Like ? AND isPackageName Like ?", 1, "t2", "com.whatsapp").size());
    }
}
