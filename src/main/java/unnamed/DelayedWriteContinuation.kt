/*
 * Animates the cache to a ValueOffset of timeoutMillis, passing SurfaceDefaults.DEFAULT_SHADOW as
 * the second argument.
 */
package unnamed

class DelayedWriteContinuation(
    private val cache: @ParameterName(name = "cache") AnimatedVector,
    private val timeoutMillis: @ParameterName(name = "timeoutMillis") Long,
) {
    suspend fun run() {
        cache.animateTo(ValueOffset(timeoutMillis), SurfaceDefaults.DEFAULT_SHADOW)
    }
}
