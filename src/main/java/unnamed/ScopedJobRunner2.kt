/*
 * Runs the block in a WrappingCoroutine for the job and then cancels the job; a throwable from
 * either step goes to job.fail instead of propagating.
 */
package unnamed

import kotlin.jvm.functions.Function2

class ScopedJobRunner2(private val job: CommonApi, private val block: Function2<Any?, Any?, Any?>) {
    suspend fun invokeSuspend() {
        try {
            CoroutineUtils.runInScope(WrappingCoroutine(job, block, null))
        } catch (e: Throwable) {
            job.fail(e)
            // A failed run skips the cancellation step.
            return
        }
        try {
            ColorComposerKt.cancelJob(job, null, 1, null)
        } catch (e: Throwable) {
            job.fail(e)
        }
    }
}
