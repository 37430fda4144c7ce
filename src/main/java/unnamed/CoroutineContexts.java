/*
 * Holds the empty coroutine context as one shared constant for Java callers; the class cannot be
 * instantiated.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** Coroutine contexts under the names the callers use (kotlin.coroutines). */
public final class CoroutineContexts {
    /** kotlin.coroutines.EmptyCoroutineContext. */
    public static final CoroutineContext EMPTY = EmptyCoroutineContext.INSTANCE;

    private CoroutineContexts() {
    }
}
