/*
 * A callable whose single method may throw IOException to its caller.
 */
package unnamed;

import java.io.IOException;

public interface IoCallable {
    Object call() throws IOException;
}
