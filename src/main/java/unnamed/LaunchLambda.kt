/*
 * Runs a TaskRunLambda built from the connector and the daemon task through
 * RangeMath.runWithContext with StoreKeys.backgroundContext, then completes with Unit. Label 0
 * makes the call and label 1 is the only valid resume point. The task's outcome is ignored apart
 * from failures, which throwOnFailure rethrows on resume.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function2

class LaunchLambda(
    @JvmField val connector: AdbConnector,
    @JvmField val task: DaemonTask,
    completion: CoroutineContinuation?,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var label: Int = 0

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // Each invocation uses a fresh instance; the scope argument is not used.
        return LaunchLambda(connector, task, continuation as CoroutineContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            CoroutineUtils.throwOnFailure(result)
        } else {
            CoroutineUtils.throwOnFailure(result)
            val adb = connector
            val daemonTask = task
            label = 1
            // this is passed as the continuation, so a suspended run resumes here at label 1.
            val outcome = RangeMath.runWithContext(
                StoreKeys.backgroundContext,
                TaskRunLambda(
                    adb,
                    daemonTask,
                    null,
                ),
                this
            )
            if (outcome === suspended) {
                return suspended
            }
        }
        return Unit
    }

    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        return LaunchLambda(connector, task, completion)
    }
}
