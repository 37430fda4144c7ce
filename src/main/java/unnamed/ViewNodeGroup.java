/*
 * A tree node that keeps its children in an array along with a separate count. visitChildren first
 * hands each child to the collector, then, in a second pass, passes each child with the flag and
 * results list to ClampUtils.visitChildNode.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ViewNodeGroup extends TreeNode implements NodeContainer {
    public TreeNode[] children;
    public int childCount;

    public ViewNodeGroup() {
        // Starts with room for 4 children and a count of 0. Only the first childCount entries are
        // live.
        TreeNode[] childNodes = new TreeNode[4];
        this.children = childNodes;
        this.childCount = 0;
    }

    public final void visitChildren(ArrayList results, int flag, NodeVisitor collector) {
        for (int i = 0; i < this.childCount; i++) {
            TreeNode inner = this.children[i];
            collector.visit(inner);
        }

        for (int i2 = 0; i2 < this.childCount; i2++) {
            TreeNode inner2 = this.children[i2];
            ClampUtils.visitChildNode(inner2, flag, results, collector);
        }
    }
}
