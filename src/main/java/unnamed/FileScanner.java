/*
 * Base for scanners that keep a logger and a millisecond timestamp; subclasses decide which names
 * they accept and how each file is handled with a hint.
 */
package unnamed;

import java.io.File;

public abstract class FileScanner {
    public final io.sentry.ILogger source;
    public final long timestampMillis;

    public FileScanner(io.sentry.ILogger source, long timestampMillis) {
        this.source = source;
        this.timestampMillis = timestampMillis;
    }

    public abstract void scanFile(File file, io.sentry.Hint context);

    public abstract boolean accepts(String str);
}
