/*
 * Strategy for copying an input stream's bytes into an output stream, possibly throwing
 * IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface StreamCopier {
    void copy(OutputStream outputStream, InputStream inputStream) throws IOException;
}
