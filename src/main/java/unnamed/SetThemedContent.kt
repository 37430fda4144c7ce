/*
 * Extension form of MainTopBar.setThemedContent, so callers can write
 * view.setThemedContent(content).
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.ComposeView

/** Sets the view's content, wrapped in the app's theme. */
fun ComposeView.setThemedContent(content: ComposableLambda) {
    MainTopBar.setThemedContent(this, content)
}
