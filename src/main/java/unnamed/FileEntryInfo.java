/*
 * Record of a file entry's name, path, size, entry list, flags and version, all set once. The list
 * reference is stored as passed, so later changes to that list show through here.
 */
package unnamed;

import java.util.List;

public final class FileEntryInfo {

    public final String name;
    public final String path;
    public final long size;
    public final List entries;
    public final int flags;
    public final int version;

    public FileEntryInfo(
        String name,
        String path,
        long size,
        List entries,
        int flags,
        int version
    ) {
        super();
        this.name = name;
        this.path = path;
        this.size = size;
        this.entries = entries;
        this.flags = flags;
        this.version = version;
    }
}
