/*
 * Publishes the Compose UI node companion object as one shared constant, DEFAULT.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public interface ConstantHolder {
    ComposeUiNode.Companion DEFAULT = ComposeUiNode.Companion;
}
