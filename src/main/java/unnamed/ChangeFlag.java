/*
 * Holds one mutable, serializable boolean whose string form is that value.
 */
package unnamed;

import java.io.Serializable;

public final class ChangeFlag implements Serializable {

    public boolean value;

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
