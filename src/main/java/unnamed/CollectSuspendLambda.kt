/*
 * Casts the dispatcher to Coroutine and executes block wrapped in BrightnessAnimationLambda.
 */
package unnamed

internal suspend fun CollectSuspendLambda(receiver: Dispatcher, block: (Any?) -> Any?) {
  (receiver as Coroutine).execute(BrightnessAnimationLambda(block));
}
