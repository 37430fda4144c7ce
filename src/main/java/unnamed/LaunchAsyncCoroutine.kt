/*
 * Starts RunFlowCoroutine through RangeMath.async, stores the handle in job.value, then awaits it.
 */
package unnamed

import kotlin.Unit

fun launchAsync(
    job: Holder3,
    newCoroutine: ContextHolder,
): suspend Scope.() -> Unit = {
    job.value = RangeMath.async(this, null, RunFlowCoroutine(newCoroutine, null), 3)
    (job.value as AsyncResult).await()
}
