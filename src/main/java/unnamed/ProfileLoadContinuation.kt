/*
 * Reads holder.source once and emits all its values into input.
 */
package unnamed

import kotlinx.coroutines.flow.emitAll

internal suspend fun ProfileLoadContinuation(input: Dispatcher, holder: SourceHolder) {
    val source = holder.source
    input.emitAll(source)
}
