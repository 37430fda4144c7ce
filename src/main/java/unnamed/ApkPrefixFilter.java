/*
 * Accepts file names made of the prefix, a dash, anything, then ".apk"; for prefix "app",
 * "app-1.apk" passes but "app.apk" fails.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class ApkPrefixFilter implements FilenameFilter {
    public final String prefix;

    public ApkPrefixFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final boolean accept(File dir, String name) {
        return name.startsWith(this.prefix + "-") && name.endsWith(".apk");
    }
}
