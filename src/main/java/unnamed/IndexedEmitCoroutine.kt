/*
 * Emits the stored index into the navigator's event flow and suspends for as long as emit
 * suspends.
 */
package unnamed

class IndexedEmitCoroutine(private val bus: ColorNavigator, private val index: Int) {
    suspend fun execute() {
        bus._navEvents.emit(index)
    }
}
