/*
 * Starts a watchdog. It logs the start and runs a WatchdogWaitLambda for the current scope through
 * the manager's runOnDispatcher. When the outcome is not true, it posts an error through
 * ProviderManager.postError. In both outcomes it then clears the manager's notificationPoster.
 * Label 1 is the only resume point.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function2

class WatchdogLambda(
    @JvmField val manager: ProviderManager,
    completion: CoroutineContinuation?,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var coroutineScope: Any? = null
    @JvmField var label: Int = 0

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val lambda = WatchdogLambda(manager, continuation as CoroutineContinuation)
        lambda.coroutineScope = scope as Scope
        return lambda.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val setRateLimitPackagesResult: Any?
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            CoroutineUtils.throwOnFailure(result)
            // On resume the outcome comes wrapped in a ResultBox, while an immediate return from
            // runOnDispatcher is used as it is.
            setRateLimitPackagesResult = (result as ResultBox).value
        } else {
            CoroutineUtils.throwOnFailure(result)
            val scope = coroutineScope as Scope
            DbUtil.log("PS/Watchdog", 4, "Starting watchdog", null)
            val owner = manager
            val waiter = WatchdogWaitLambda(scope, null)
            coroutineScope = scope
            label = 1
            // this is the continuation, so a suspended call resumes invokeSuspend at label 1.
            setRateLimitPackagesResult = owner.runOnDispatcher(10_000_000_000L, true, waiter, this)
            if (setRateLimitPackagesResult === suspended) {
                return suspended
            }
        }
        // A failed result counts as a timeout
        val completed = if (setRateLimitPackagesResult is FailureMarker) false else setRateLimitPackagesResult
        // A false outcome leads to a log line and ProviderManager.postError before the poster is
        // cleared.
        if (!(completed as Boolean)) {
            DbUtil.log("PS/Watchdog", 4, "Timed out, posting error", null)
            ProviderManager.postError(manager)
        }
        manager.notificationPoster = null
        return Unit
    }

    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        val lambda = WatchdogLambda(manager, completion)
        lambda.coroutineScope = value
        return lambda
    }
}
