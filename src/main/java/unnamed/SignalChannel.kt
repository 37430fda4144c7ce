/*
 * Puts a conflated channel behind the Flow interface. signal() and trigger() put a Unit in, and
 * every collect() drains that same channel, so concurrent collectors split the events between them
 * rather than each seeing all of them. Several sends before anyone receives still reach a
 * collector as a single event.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlin.Unit

/**
 * A one-shot event stream without a value (a request to reload or reset): each event is taken by
 * one collector, and events sent while nobody collects wait, merged into one (a conflated channel).
 */
class SignalChannel : Flow<Unit> {
    private val channel = Channel<Unit>(Channel.CONFLATED)

    /** Sends one event. */
    fun signal() {
        // On a conflated channel trySend always has room while the channel is open, so this call
        // never suspends and never waits for a collector.
        channel.trySend(Unit)
    }

    /** Sends one event from the owner's lifecycle scope. */
    fun trigger(owner: LifecycleOwner) {
        // The send runs in a coroutine bound to the owner's lifecycle, so it is cancelled with
        // that lifecycle if it has not run by then.
        owner.lifecycleScope.launch { channel.send(Unit) }
    }

    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Each collect call receives from the shared channel, so an event taken here is gone for
        // every other collector.
        channel.receiveAsFlow().collect(collector)
    }
}
