package unnamed

import android.os.DeadObjectException
import java.util.concurrent.TimeUnit

class BinderRetryCall<T>(
    private val timeoutNanos: Long,
    private val binderLock: ProviderManager,
    /**
     * If true, a timeout ends the call with a failure; otherwise the binder is reset and
     * waiting goes on without a limit.
     */
    private val failOnTimeout: Boolean,
    private val action: suspend Theme.() -> T,
) {
    suspend fun run(): ResultBox<T> {
        var lastException: Exception? = null
        // Once a timeout has happened, later waits (also in later attempts) have no limit
        var timedOut = false

        // Up to four attempts; only DeadObjectException leads to another attempt, other exceptions
        // propagate at once.
        repeat(4) {
            try {
                // A zero timeout means waiting for the lock without any limit.
                if (timeoutNanos == 0L) {
                    binderLock.stateLock.lock()
                } else if (!binderLock.stateLock.tryLock(timeoutNanos, TimeUnit.NANOSECONDS)) {
                    // On a lock timeout the binder is reset before either failing or waiting on
                    // without a limit.
                    binderLock.resetBinder()
                    timedOut = true
                    if (failOnTimeout) {
                        return ResultBox(InterruptedException("Timeout exceeded $timeoutNanos ns").createFailure())
                    }
                    binderLock.stateLock.lock()
                }

                val binder = try {
                    // Wait until a binder is set and answers a ping.
                    var binder: Theme? = binderLock.notificationPoster
                    // A null binder, or one whose ping fails, counts as not ready and keeps the
                    // loop waiting.
                    while (!(binder?.asBinder()?.pingBinder() ?: false)) {
                        if (timedOut) {
                            binderLock.stateCondition.await()
                        } else if (binderLock.stateCondition.awaitNanos(timeoutNanos) <= 0L) {
                            binderLock.resetBinder()
                            timedOut = true
                            if (failOnTimeout) {
                                return ResultBox(InterruptedException("Timeout exceeded $timeoutNanos ns").createFailure())
                            }
                        }

                        binder = binderLock.notificationPoster
                    }

                    checkNotNull(binder)
                } finally {
                    // The lock is released before running the action, so the action never runs
                    // while holding it.
                    binderLock.stateLock.unlock()
                }

                return ResultBox(action(binder))
            } catch (e: DeadObjectException) {
                lastException = e
            }
        }

        // After four binder deaths the last DeadObjectException is returned as the failure.
        return ResultBox((lastException ?: IllegalStateException("Too many binder deaths")).createFailure())
    }
}
