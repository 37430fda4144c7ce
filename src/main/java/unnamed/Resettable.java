/*
 * Dagger Reusable subtype exposing a single reset operation.
 */
package unnamed;

import dagger.Reusable;

public interface Resettable extends Reusable {
    void reset();
}
