/*
 * Suspends until the task held by the given owner completes.
 */
package unnamed

import kotlin.Unit

suspend fun AwaitDelegateCoroutine(owner: TaskOwner): Unit {
    val task = owner.task
    task.await()
}
