package unnamed;

import java.io.File;

public abstract class FileScanner {
    public final Logger2 source;
    public final long timestampMillis;

    public FileScanner(Logger2 source, long timestampMillis) {
        this.source = source;
        this.timestampMillis = timestampMillis;
    }

    public abstract void scanFile(File file, ScanContext context);

    public abstract boolean accepts(String str);
}
