/*
 * Adapts scanner's name test to java.io.FilenameFilter, so File.list and listFiles return only the
 * names it accepts.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

/** The cached files of scanner's directory: the names it accepts (DaemonCacheTask). */
public final class CacheFileFilter implements FilenameFilter {
    public final FileScanner scanner;

    public CacheFileFilter(FileScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public final boolean accept(File dir, String name) {
        return this.scanner.accepts(name);
    }
}
