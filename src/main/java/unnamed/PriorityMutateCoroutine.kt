/*
 * Runs action under a shared mutex after claiming mutexRef.state with a RefreshMutex token. A
 * newer claim cancels the displaced owner's job, while a claim the current owner outranks fails
 * with CancellationException. After action finishes, the slot is cleared and the mutex is
 * unlocked.
 */
package unnamed

import java.util.concurrent.CancellationException

class PriorityMutateCoroutine(
    private val guard: StateHolder,
    private val mutexRef: StateFactory,
    private val action: suspend (Any?) -> Any?,
    private val payload: Any?
) : suspend (Scope) -> Any? {

    override suspend fun invoke(scope: Scope): Any? {
        val scopeBridge = scope

        // retrieve coroutine job
        val job = scopeBridge.coroutineContext.get(JobKey.INSTANCE)

        val myToken = RefreshMutex(guard, job)

        // take over the slot unless a mutation of higher priority holds it
        while (true) {
            val currentOwner = mutexRef.state.get()
            if (currentOwner != null) {
                // A negative compareTo means the current owner's token outranks ours, so this call
                // gives up.
                if (myToken.token.compareTo(currentOwner.token) < 0) {
                    throw CancellationException("Current mutation had a higher priority")
                }
            }
            // The compare-and-set retries if another caller changed the slot after the read.
            if (mutexRef.state.compareAndSet(currentOwner, myToken)) {
                if (currentOwner != null) currentOwner.lockOwner.cancel(null)
                break
            }
        }

        val mutexBridge = mutexRef.mutex

        mutexBridge.lock(null)

        try {
            try {
                return action(payload)
            } finally {
                // Clears the slot only if it still holds our token, leaving a newer claimant in
                // place.
                mutexRef.state.compareAndSet(myToken, null)
            }
        } finally {
            mutexBridge.unlock(null)
        }
    }
}
