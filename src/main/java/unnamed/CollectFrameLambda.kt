/*
 * Runs animateRotation for the callback inside runFrame, casting the dispatcher to Coroutine
 * first.
 */
package unnamed

internal suspend fun Dispatcher.collectFrame(callback: EventChannel) {
    (this as Coroutine).runFrame {
        animateRotation(callback)
    }
}
