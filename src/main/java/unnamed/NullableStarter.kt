/*
 * Resolves the holder's active provider, doing nothing when none is set.
 */
package unnamed

class NullableStarter(private val holder: ProviderManager) {
    suspend fun run() {
        holder.activeProvider?.resolve()
    }
}
