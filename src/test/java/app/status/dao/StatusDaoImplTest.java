/*
 * Exercises the Room-generated StatusDaoImpl through its insert adapter, update adapter and
 * delete-by-package statement. Rows are read back with a hand-built query ordered by DateCreated
 * descending.
 */
package app.status.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import androidx.room.Room;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import save.status.download.status.videosaver.data.StatusModel;
import save.status.download.status.videosaver.database.StatusSaverDatabase;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StatusDaoImplTest {

    @Test
    public void savesUpdatesAndDeletesStatusesByPackage() {
        // Room rejects queries on the main thread unless they are allowed, and this test runs
        // everything there.
        StatusSaverDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), StatusSaverDatabase.class, "StatusSaverDatabase")
                .allowMainThreadQueries().build();
        // The cast reaches the generated class's adapter and statement fields.
        StatusDaoImpl dao = (StatusDaoImpl) db.statusDao();
        // Dates 1 and 2 go to com.whatsapp and 3 to another package. The read-back query filters
        // by package, so c.jpg never shows in the first list.
        dao.insertAdapter.insert(new StatusModel(0, "a.jpg", "/s/a.jpg", Uri.parse("content://a"), "com.whatsapp", 1L, false, false, true));
        dao.insertAdapter.insert(new StatusModel(0, "b.mp4", null, null, "com.whatsapp", 2L, false, false, false));
        dao.insertAdapter.insert(new StatusModel(0, "c.jpg", "/s/c.jpg", null, "com.gbwhatsapp", 3L, false, false, true));

        List<StatusModel> whatsapp = fromPackage(dao, "com.whatsapp");
        assertEquals(2, whatsapp.size());
        // b.mp4 has date 2 and a.jpg date 1, so in descending order b.mp4 is first and a.jpg
        // second.
        assertEquals("b.mp4", whatsapp.get(0).getName());
        assertEquals(Uri.parse("content://a"), whatsapp.get(1).getUri());

        // The update uses the row that was read back, so it targets the stored row by its primary
        // key.
        StatusModel saved = whatsapp.get(1);
        saved.setDownloaded(true);
        dao.updateAdapter.handle(saved);
        assertTrue(fromPackage(dao, "com.whatsapp").get(1).isDownloaded());

        // The shared statement is acquired, bound, run and then released so Room can reuse it.
        SupportSQLiteStatement delete = dao.deleteByPackageStatement.acquire();
        delete.bindString(1, "com.whatsapp");
        delete.executeUpdateDelete();
        dao.deleteByPackageStatement.release(delete);
        assertEquals(0, fromPackage(dao, "com.whatsapp").size());
        // Deleting by one package leaves other packages' rows in place.
        assertEquals(1, fromPackage(dao, "com.gbwhatsapp").size());
        db.close();
    }

    private static List<StatusModel> fromPackage(StatusDaoImpl dao, String pkg) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM statusTable WHERE PackageName = ? ORDER BY DateCreated DESC", 1);
        query.bindString(1, pkg);
        return new StatusListQuery(dao, query, 2).readStatuses();
    }
}
