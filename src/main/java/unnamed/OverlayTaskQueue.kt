/*
 * Pairs the latest values from two sides, 0 and 1, and passes both to the owner with a placement.
 * Each call stores its value under the mutex. Once neither slot is UNSET, each call invokes
 * owner.apply and then offers on signal. A caller whose slot was already used waits on signal
 * first.
 */
package unnamed

import kotlin.Unit

internal class OverlayTaskQueue(private val owner: QuadFunction) {

    private val signal: CoroutineList<Unit> = CollectionArrays.create()
    private val slots = Array<CoroutineList<Unit>>(2) { CollectionArrays.create() }
    private val pending = Array<Any?>(2) { SuspendState.UNSET }

    private val mutex: RefreshMutex = CoroutineUtils.newMutex() as RefreshMutex

    suspend fun enqueueTask(index: Int, obj: Any?) {
        // Wait for the other side when this slot already has a value queued
        if (!slots[index].isEmpty()) {
            signal.receive()
        } else {
            slots[index].offer(Unit)
        }
        mutex.lock(null)
        try {
            // first is true while any slot was UNSET before this store, so the call that fills the
            // last slot gets INITIAL; after that, index 0 gives RECEIVER and index 1 gives OTHER.
            val first = pending.firstOrNull { it === SuspendState.UNSET } != null
            pending[index] = obj
            val complete = pending.firstOrNull { it === SuspendState.UNSET } == null
            if (complete) {
                val p: Placement = when {
                    first -> Placement.INITIAL
                    index == 0 -> Placement.RECEIVER
                    else -> Placement.OTHER
                }
                owner.apply(pending[0], pending[1], p)
                signal.offer(Unit)
            }
        } finally {
            mutex.unlock(null)
        }
    }
}
