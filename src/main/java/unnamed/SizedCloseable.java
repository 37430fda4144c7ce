/*
 * Closeable resource that accepts a size and writes to a sink with a selector.
 */
package unnamed;

import java.io.Closeable;

public interface SizedCloseable extends Closeable {
    void setSize(long j);

    void writeTo(DataSink sink, ContentSelector selector);
}
