/*
 * Turns a URI into a file beneath one of several named root directories. The first segment of the
 * URI's encoded path picks the root from roots, and the rest becomes a relative path under it. The
 * result is made canonical and is accepted only if it stays inside that root.
 */
package app.compat;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public final class UriPathResolver {
    public final String rootName;
    /**
     * Maps decoded root names to their directories; getFileForUri only reads it, and an unknown
     * name ends in IllegalArgumentException.
     */
    public final HashMap roots;

    public UriPathResolver(String rootName) {
        this.roots = new HashMap();
        this.rootName = rootName;
    }

    public final File getFileForUri(Uri uri) {
        String message;
        File canonicalFile;
        String encodedPath = uri.getEncodedPath();
        // 47 is '/', and searching from index 1 skips the leading slash. For example,
        // "/files/a%20b/c.jpg" gives slash 6, rootKey "files" and relativePath "a b/c.jpg". A path
        // with no second slash makes indexOf return -1, and substring then throws.
        int slash = encodedPath.indexOf(47, 1);
        String rootKey = Uri.decode(encodedPath.substring(1, slash));
        String relativePath = Uri.decode(encodedPath.substring(slash + 1));
        File file = (File) roots.get(rootKey);
        if (file != null) {
            File target = new File(file, relativePath);
            try {
                // Making the path canonical resolves ".." and symbolic links, so the prefix check
                // below compares real locations rather than the text of relativePath.
                canonicalFile = target.getCanonicalFile();
            } catch (IOException e) {
                message = "Failed to resolve canonical path for ";
                throw new IllegalArgumentException(message + target);
            }
            target = canonicalFile;
            // The root itself or a path below it, cut at a separator, so a sibling folder whose
            // name begins with the root's name stays outside.
            String rootPath = file.getPath();
            if (target.getPath().equals(rootPath) || target.getPath().startsWith(rootPath.endsWith("/") ? rootPath : rootPath + "/")) {
                return target;
            }
            throw new SecurityException("Resolved path jumped beyond configured root");
        }
        throw new IllegalArgumentException("Unable to find configured root for " + uri);
    }
}
