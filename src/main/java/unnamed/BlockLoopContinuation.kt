/*
 * Passes input to InputLoops.runEach with a lambda wrapping block in BlockStepContinuation.
 */
package unnamed

import kotlin.Unit

internal suspend fun BlockLoopContinuation(input: Dispatcher, block: suspend () -> Unit) {
    InputLoops.runEach(input) {
        BlockStepContinuation(block)
    }
}
