/*
 * Lets Java code run a blocking coroutine without catching or declaring InterruptedException.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * Coroutine builders called from Java (kotlinx.coroutines' BuildersKt).
 */
public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    /**
     * Runs block in a new coroutine with context and blocks the calling thread until it ends. An
     * interruption of the waiting thread is thrown on unchanged, as Kotlin callers get it.
     */
    public static Object runBlocking(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            // rethrow never returns normally; the throw only satisfies the compiler.
            throw CoroutineHelpers.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
