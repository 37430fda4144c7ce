/*
 * Runs as a two-argument suspend lambda that ignores its scope and discards the source's result.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda that hands [key] to [source].
 */
class ApplyThemeCoroutine(
    val source: KeyedSuspendCall,
    val key: SourceKey,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(2, completion) {
    suspend operator fun invoke(scope: CoroutineScope) {
        source.invoke(key)
    }
}
