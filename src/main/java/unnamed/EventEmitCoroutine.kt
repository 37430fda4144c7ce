/*
 * Emits one Unit on the emitter's events flow and suspends until emit returns.
 */
package unnamed

import kotlin.Unit

suspend fun EventEmitCoroutine(emitter: EventEmitter) {
    emitter.events.emit(Unit)
}
