package app.status.dao;

import android.net.Uri;

import androidx.lifecycle.q0_2;

import m0.k;

import save.status.download.status.videosaver.data.StatusModel;
import save.status.download.status.videosaver.database.StatusSaverDatabase;

public final class StatusUpdateAdapter extends k {
    public final StatusDaoImpl dao;

    public StatusUpdateAdapter(StatusDaoImpl status, StatusSaverDatabase statusSaverDatabase) {
        super(statusSaverDatabase);
        this.dao = status;
    }

    @Override // m0.k
    public final void d(q0.g_2 statement, Object obj) {
        StatusModel statusModel = (StatusModel) obj;
        // Slots 1 to 9 fill the SET list in column order and slot 10 fills the WHERE clause, so
        // the row is matched by its own id.
        statement.k(1, statusModel.getId());
        if (statusModel.getName() == null) {
            // Nullable text fields bind SQL NULL instead of a string.
            statement.s(2);
        } else {
            statement.j(2, statusModel.getName());
        }
        if (statusModel.getPath() == null) {
            statement.s(3);
        } else {
            statement.j(3, statusModel.getPath());
        }
        q0_2 converter = this.dao.uriConverter;
        Uri uri = statusModel.getUri();
        converter.getClass();
        // String.valueOf turns a null Uri into the text "null" rather than binding SQL NULL.
        statement.j(4, String.valueOf(uri));
        if (statusModel.getPackageName() == null) {
            statement.s(5);
        } else {
            statement.j(5, statusModel.getPackageName());
        }
        statement.k(6, statusModel.getDateCreated());
        // Booleans are stored as 1 or 0, matching the non-zero test used when reading them back.
        statement.k(7, statusModel.isSelected() ? 1L : 0L);
        statement.k(8, statusModel.isDownloaded() ? 1L : 0L);
        statement.k(9, statusModel.isImage() ? 1L : 0L);
        statement.k(10, statusModel.getId());
    }

    @Override
    public final String b() {
        // OR REPLACE resolves a constraint conflict during the update by replacing the conflicting
        // row instead of failing.
        return "UPDATE OR REPLACE `statusTable` SET `id` = ?,`Name` = ?,`Path` = ?,`Uri` = ?,`PackageName` = ?,`DateCreated` = ?,`IsSelected` = ?,`IsDownloaded` = ?,`IsImage` = ? WHERE `id` = ?";
    }
}
