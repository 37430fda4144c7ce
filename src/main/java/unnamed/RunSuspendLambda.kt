/*
 * Runs CollectSuspendLambda with block through the receiver's awaitEach.
 */
package unnamed

internal suspend fun RunSuspendLambda(receiver: Dispatcher, block: (Any?) -> Any?) {
   receiver.awaitEach { CollectSuspendLambda(this, block) }
}
