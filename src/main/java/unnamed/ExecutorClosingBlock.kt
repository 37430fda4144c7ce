package unnamed

import kotlin.Unit
import java.util.concurrent.ExecutorService
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ExecutorClosingBlock(
    @JvmField val block: Resolver,
    @JvmField val executor: ExecutorService,
    completion: Continuation2?,
) : SuspendLambdaBase(2, completion), Invokable2 {

    @JvmField var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val completion = Continuation2.of(p2)
        return ExecutorClosingBlock(block, executor, completion).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended = COROUTINE_SUSPENDED
        val state = this.label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // On resume, a failed result still shuts the executor down before the original error
            // is rethrown.
            try {
                KtSupport.throwOnFailure(outcome)
            } catch (e: Throwable) {
                try {
                    executor.shutdownNow()
                } catch (_: Exception) {
                }
                throw e
            }
        } else {
            KtSupport.throwOnFailure(outcome)
            try {
                this.label = 1
                outcome = block.resolve(this)
                if (outcome === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                try {
                    // Exceptions from shutdownNow are swallowed, so they do not replace the
                    // block's own error.
                    executor.shutdownNow()
                } catch (_: Exception) {
                }
                throw e
            }
        }
        try {
            executor.shutdownNow()
        } catch (_: Exception) {
        }
        // On success, the block's value is returned only after the executor has been told to stop.
        return outcome
    }

    override fun create(value: Any?, completion: Continuation2?): Continuation2 {
        return ExecutorClosingBlock(block, executor, completion)
    }
}
