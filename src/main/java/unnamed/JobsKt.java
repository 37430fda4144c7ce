/*
 * Exposes kotlinx.coroutines' launch under a static name for Java callers.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines' job builders under the names the callers use. */
public final class JobsKt {
    private JobsKt() {
    }

    /** {@code scope.launch(context, start, block)}; mask bit 1 means the default context, bit 2 the default start. */
    public static final Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        // Passes the default mask through unchanged; for example, mask 3 makes both context and
        // start take their defaults whatever values are passed.
        return RangeMath.launch(scope, context, start, block, mask);
    }
}
