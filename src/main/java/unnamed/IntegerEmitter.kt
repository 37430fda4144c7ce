/*
 * Emits the stored integer through the holder's helper when launched; the scope goes unused.
 */
package unnamed

import kotlin.Unit

class IntegerEmitter(
    private val holder: AbstractHolderBase,
    private val value: Int
) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        holder.helper.emit(value)
    }

}
