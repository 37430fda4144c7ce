/*
 * Wraps one LayoutNode in a RootNode by storing it in the inherited layoutNode field; the
 * constructor does nothing else.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

/**
 * The innermost wrapper of a layout node (Compose 1.2's innerLayoutNodeWrapper), as the semantics
 * tree (TreeNode) needs it: a RootNode that carries its node, for the semantics entities
 * (NodeWrapper) of that node to hang on.
 */
public final class SlotHandle extends RootNode {
    public SlotHandle(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }
}
