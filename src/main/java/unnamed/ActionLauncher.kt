/*
 * Hands the given state and modifier to ActionDispatch.dispatch.
 */
package unnamed

import androidx.compose.ui.Modifier

suspend fun launchAction(state: ComposeStateH, modifier: Modifier) {
    ActionDispatch.dispatch(state, modifier)
}
