package unnamed

import androidx.compose.runtime.State
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda that repeatedly waits for a start event from the repository, runs the collector
 * and reports the outcome to the state holder while the scope is active.
 */
class RetryingCollectCoroutine(
    val repository: CommonApi,
    val collector: WallpaperColorLoader,
    val stateHolder: State<Any?>,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(2, completion) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // One wait, collect and report cycle runs per iteration until the scope is cancelled.
        while (scope.isActive) {
            // Shared with the collector, which may replace the value
            val result = ValueRef()
            result.value = repository.ensureState()

            // Any state that is not a StartEvent skips the cycle and polls again straight away.
            if (result.value is StartEvent) {
                StateHandlers.forState(stateHolder).onStart(scope, result.value as StartEvent)
                try {
                    // The result is read again afterwards, because the coroutine may have replaced
                    // it.
                    collector.execute(AwaitResultCoroutine(result, repository, null))

                    val handler = StateHandlers.forState(stateHolder)
                    val value = result.value
                    if (value is WallpaperContent) {
                        handler.onResult(scope, value)
                    } else if (value is Focus) {
                        handler.onStop(scope)
                    }
                } catch (e: CancellationException) {
                    // Report the stop and keep looping
                    StateHandlers.forState(stateHolder).onStop(scope)
                }
            }
        }
    }
}
