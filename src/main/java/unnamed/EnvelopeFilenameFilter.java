/*
 * Directory-listing filter that accepts any name ending in ".envelope", case-sensitively; the
 * directory argument is not consulted.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;

public final class EnvelopeFilenameFilter implements FilenameFilter {
    public static final EnvelopeFilenameFilter INSTANCE = new EnvelopeFilenameFilter();

    @Override
    public final boolean accept(File file, String name) {
        Charset charset = kotlin.text.Charsets.UTF_8;
        return name.endsWith(".envelope");
    }
}
