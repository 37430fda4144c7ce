package unnamed

import kotlin.Unit

/**
 * Stores [scope] on [target] before running [block] with it.
 */
internal suspend fun setStateCoroutine(scope: cBg, target: jvD, block: suspend (jvD) -> Unit) {
    // Assigned first so that block can read the scope from target.
    target.C_7 = scope
    block(target)
}
