/*
 * Runs the block only once the scope's lifecycle is at least STARTED. whenStateAtLeast suspends
 * until that state is reached and pauses the block while the lifecycle is below STARTED.
 */
package unnamed

import kotlin.Unit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.lifecycle.whenStateAtLeast
import kotlinx.coroutines.CoroutineScope

class LifecycleLaunchCoroutine(
    private val scope: LifecycleCoroutineScopeImpl,
    private val block: suspend CoroutineScope.() -> Unit,
) {
    suspend fun execute() {
        scope.lifecycle.whenStateAtLeast(Lifecycle.State.STARTED, block)
    }
}
