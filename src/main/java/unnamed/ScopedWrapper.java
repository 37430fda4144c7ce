/*
 * ScopedBase subclass that only passes its CoroutineScope up to the superclass constructor.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ScopedWrapper extends ScopedBase {
    public ScopedWrapper(CoroutineScope scope) {
        super(scope);
    }
}
