package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * A closeable source with a length whose byte ranges can be opened as an [InputStream].
 */
public abstract class ByteRangeSource implements Closeable {
    public abstract long getLength();

    /**
     * Opens the bytes from start up to, but not including, endExclusive.
     */
    public abstract InputStream openStream(long start, long endExclusive) throws IOException;
}
