/*
 * Immutable bundle of a target file, its open output stream, a serializer and a flush-on-close
 * flag. The constructor always sets committed to false.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;

public final class FileSnapshot {
    public final File file;
    public final boolean committed;
    public final Span2 serializer;
    public final FileOutputStream stream;
    public final boolean flushOnClose;

    public FileSnapshot(final File file, final Span2 serializer, final FileOutputStream fileOutputStream, final boolean flushOnClose) {
        this.file = file;
        this.committed = false;
        this.serializer = serializer;
        this.stream = fileOutputStream;
        this.flushOnClose = flushOnClose;
    }
}
