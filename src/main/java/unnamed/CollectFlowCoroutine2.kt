/*
 * Runs a gesture lambda built around the sink on the gesture scope.
 */
package unnamed

import kotlin.Unit

suspend fun CollectFlowCoroutine2(dispatcher: GestureScope, sink: GestureSink): Unit {
    (dispatcher as GestureScopeImpl).runGesture(GestureLambda(sink, null))
}
