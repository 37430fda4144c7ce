package unnamed

import kotlin.coroutines.coroutineContext

suspend fun watchPosition(scope: Scope, holder: PositionHolder) {
    while (scope.isActive) {
        // Wait for the next frame, then notify the holder if its on-screen location changed.
        val frameWaiter = coroutineContext[DisplayHelper.frameWaiterKey]
        // Without a frame waiter in the context, fall back to withFrame so that each loop pass
        // still waits for one frame.
        if (frameWaiter == null) {
            withFrame(FrameCallback)
        } else {
            frameWaiter.awaitFrame()
        }

        // oldXy is the same array that getLocationOnScreen overwrites, so the old coordinates must
        // be copied into locals before the call.
        val oldXy = holder.positions
        val oldX = oldXy[0]
        val oldY = oldXy[1]
        holder.view.getLocationOnScreen(holder.positions)
        val (x, y) = holder.positions
        if (x != oldX || y != oldY) {
            holder.onMoved()
        }
    }
}
