/*
 * Marker interface: a Closeable that adds no members of its own.
 */
package unnamed;

import java.io.Closeable;

public interface ClosableResource extends Closeable {
}
