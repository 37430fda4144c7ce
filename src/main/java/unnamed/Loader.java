/*
 * Single-method source of LoadedData whose load call may fail with an IOException.
 */
package unnamed;

import java.io.IOException;

public interface Loader {
    LoadedData load() throws IOException;
}
