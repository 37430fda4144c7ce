/*
 * Maps a content URI back to a file under one of the registered root directories, refusing any
 * path whose canonical form leaves that root.
 */
package unnamed;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public final class FileProviderPathResolver {
    public final HashMap roots = new HashMap<>();
    public final String authority;

    public FileProviderPathResolver(String authority) {
        this.authority = authority;
    }

    public final File getFileForUri(Uri uri) {
        String encodedPath = uri.getEncodedPath();
        // The first path segment (up to the next '/') names the configured root.
        int splitIndex = encodedPath.indexOf(47, 1);
        // For "/images/a%20b.png" the tag is "images" and the decoded path is "a b.png"; a URI
        // with no second slash gives -1 here, and substring throws.
        String tag = Uri.decode(encodedPath.substring(1, splitIndex));
        String path = Uri.decode(encodedPath.substring(splitIndex + 1));
        File root = (File) roots.get(tag);
        if (root == null) {
            throw new IllegalArgumentException("Unable to find configured root for " + uri);
        }
        File file = new File(root, path);
        try {
            // Canonicalizing resolves ".." segments and links before the containment check below.
            file = file.getCanonicalFile();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        String rootPath = root.getPath();
        String filePath = file.getPath();
        // Matching on root plus a separator means root "/data/files" accepts "/data/files/x" but
        // rejects "/data/filesX/x".
        if (!filePath.equals(rootPath) && !filePath.startsWith(rootPath.endsWith("/") ? rootPath : rootPath + '/')) {
            throw new SecurityException("Resolved path jumped beyond configured root");
        }
        return file;
    }
}
