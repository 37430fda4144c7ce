package unnamed

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

// Moves [fractionTarget] to [fraction] when run as a coroutine block.
class FractionUpdateTask(
    val fractionTarget: ListState,
    val fraction: Float,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fractionTarget.animateTo(fraction)
    }
}
