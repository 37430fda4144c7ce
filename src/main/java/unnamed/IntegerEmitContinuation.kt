/*
 * Emits the stored index through the holder's helper, suspending until emit returns.
 */
package unnamed

class IntegerEmitContinuation(
    private val helper: @ParameterName(name = "helper") AbstractHolderBase,
    private val index: @ParameterName(name = "index") Int,
) {
    suspend fun run() {
        helper.helper.emit(index)
    }
}
