/*
 * Runs drag gestures one after another while the scope is active. Each pass uses a fresh Ticker,
 * waits for slop with DragSupport.awaitSlop, follows the drag with awaitDrag, and then posts to
 * owner either a HandlerResult built from the ticker's velocity or ResultEmpty.
 */
package unnamed

import kotlin.Unit
import androidx.compose.runtime.State
import java.util.concurrent.CancellationException

class Body(
    private val scope: Scope,
    private val startSource: State<Any?>,
    private val stopSource: State<Any?>,
    private val context: Handler2,
    private val owner: CommonApi,
    private val reversed: Boolean,
) : suspend (GestureScope) -> Unit {

    override suspend fun invoke(gestureScope: GestureScope) {
        while (CoroutineUtils.isActive(scope)) {
            // Create new Ticker per iteration
            val ticker = Ticker()

            // A null result means no drag started, so the loop restarts with a new ticker.
            val helperResult = DragSupport.awaitSlop(
                gestureScope,
                startSource,
                stopSource,
                ticker,
                context
            ) ?: continue

            val dragged = try {
                val vector = helperResult.key
                val offset = helperResult.value.packedValue

                DragSupport.awaitDrag(
                    gestureScope,
                    vector,
                    offset,
                    ticker,
                    owner,
                    reversed,
                    context
                )
            } catch (e: CancellationException) {
                // a cancelled drag only ends the gesture while the scope is still active
                if (!CoroutineUtils.isActive(scope)) {
                    // The scope is no longer active, so the gesture is reported empty and the
                    // exception is rethrown to end the loop.
                    owner.post(ResultEmpty)
                    throw e
                }
                owner.post(ResultEmpty)
                continue
            } catch (e: Throwable) {
                // Any other failure still posts ResultEmpty before it propagates, so owner is not
                // left waiting on an open gesture.
                owner.post(ResultEmpty)
                throw e
            }

            if (dragged) {
                val velocity = ticker.computeVelocity()
                // When reversed is true, both components flip sign; for example, x = 300 becomes
                // -300.
                val sign = if (reversed) -1f else 1f
                val vx = VelocityVector.xOf(velocity) * sign
                val vy = VelocityVector.yOf(velocity) * sign

                val projected = Util.velocityOf(vx, vy)

                owner.post(HandlerResult(projected))
            } else {
                // awaitDrag returned false, so ResultEmpty is posted instead of a velocity.
                owner.post(ResultEmpty)
            }
        }
    }
}
