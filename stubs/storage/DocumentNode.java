// Stand-in for androidx.documentfile's tree DocumentFile (androidx.documentfile is not in the build):
// declares only what androidx.lifecycle.q0_2's status folder scan uses, and reads the tree through
// DocumentsContract like the library does.
package storage;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.util.ArrayList;

public final class DocumentNode {

    public final Context context;
    public final Uri uri;

    public DocumentNode(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    public static DocumentNode fromTreeUri(Context context, Uri treeUri) {
        String documentId = DocumentsContract.isDocumentUri(context, treeUri)
                ? DocumentsContract.getDocumentId(treeUri) : DocumentsContract.getTreeDocumentId(treeUri);
        return new DocumentNode(context, DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId));
    }

    public DocumentNode[] listFiles() {
        ContentResolver resolver = context.getContentResolver();
        Uri children = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getDocumentId(uri));
        ArrayList<DocumentNode> result = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = resolver.query(children, new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null);
            while (cursor != null && cursor.moveToNext()) {
                result.add(new DocumentNode(context, DocumentsContract.buildDocumentUriUsingTree(uri, cursor.getString(0))));
            }
        } catch (Exception e) {
            android.util.Log.w("DocumentNode", "Failed query: " + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result.toArray(new DocumentNode[0]);
    }

    public String getName() {
        return queryForString(context, uri, DocumentsContract.Document.COLUMN_DISPLAY_NAME);
    }

    public long lastModified() {
        String value = queryForString(context, uri, DocumentsContract.Document.COLUMN_LAST_MODIFIED);
        try {
            return value != null ? Long.parseLong(value) : 0L;
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** The column's value for the document, or null when it can't be read. */
    public static String queryForString(Context context, Uri uri, String column) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null);
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
            return null;
        } catch (Exception e) {
            android.util.Log.w("DocumentNode", "Failed query: " + e);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
