/*
 * Semantics tree view over a layout node. A node holds the wrapper, its semantics configuration,
 * its id and its owning LayoutNode, and builds TreeNode children on demand through
 * SemanticsLayers. Nodes whose configuration merges descendants collapse their subtree, either
 * into a copied configuration through mergeStateInto or into a list of their nearest mergeable
 * descendants. getChildren can add synthetic, detached children for a role and a content
 * description; detached nodes report no children and use their explicit parent when walking up.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import kotlin.collections.CollectionsKt;

public final class TreeNode {
    public final NodeWrapper layoutNode;
    public final boolean includeMerged;
    public final SemanticsConfiguration state;
    public final int flags;
    public final LayoutNode rootNode;
    public TreeNode parent;
    public boolean detached;

    /**
     * Reads the configuration, the id from the listener's NodeSpec, and the LayoutNode of the
     * wrapper's parent; a listener that is not a NodeSpec throws ClassCastException.
     */
    public TreeNode(NodeWrapper node, boolean includeMerged) {
        layoutNode = node;
        this.includeMerged = includeMerged;
        state = node.getSemantics();
        flags = ((NodeSpec) node.listener).id;
        rootNode = node.parent.layoutNode;
    }

    public final TreeNode createChild(Role key, EventChannel onClick) {
        SlotHandle rootNode = new SlotHandle(new LayoutNode(true, SemanticsModifierKt.generateSemanticsId()));
        // Synthetic ids sit above the real id. With flags 5, a role child gets 1000000005 and a
        // description child gets 2000000005; in int arithmetic, a flags value above 147483647
        // wraps negative in the second case.
        NodeWrapper layoutNode = new NodeWrapper(rootNode, new NodeSpec((key != null ? this.flags + 1000000000 : this.flags + 2000000000), false, false, onClick));
        TreeNode node = new TreeNode(layoutNode, false);
        // Marked detached with an explicit parent, so getChildren returns an empty list for this
        // node and findMergeRoot returns the node that created it.
        node.detached = true;
        node.parent = this;
        return node;
    }

    public final Rect resolveTypeface() {
        // A root that is not attached yields the zero rectangle instead of reading coordinates.
        if (!rootNode.isAttached()) {
            Rect.Companion key = Rect.Companion;
            Rect.Companion key2 = Rect.Companion;
            return Rect.Companion.getZero();
        }
        return ColorMathKt.resolveFontResult(getResolvedStyle().layoutNode.getCoordinates());
    }

    public static List collectLeaves(TreeNode node, List list, boolean z, int options) {
        // Bit 1 of options replaces the passed list with a new ArrayList, and bit 2 forces
        // includeMerged to false. getChildrenRecursive passes 1 with a null list, and the
        // recursion passes 2 to keep filling the same list.
        if ((options & 1) != 0) {
            list = new ArrayList();
        }
        boolean includeMerged = (options & 2) != 0 ? false : z;
        List children = node.getChildren(includeMerged, false);
        int size = children.size();
        for (int i = 0; i < size; i++) {
            TreeNode child = (TreeNode) children.get(i);
            // A mergeable child is kept whole without descending into it. A non-mergeable child is
            // searched through unless it clears semantics, in which case its whole subtree is
            // dropped.
            if (child.isMergeable()) {
                list.add(child);
            } else if (!child.state.isClearingSemantics()) {
                collectLeaves(child, list, false, 2);
            }
        }
        return list;
    }

    public final boolean isMergeable() {
        return this.includeMerged && this.state.isMergingSemanticsOfDescendants();
    }

    public final List getChildren(boolean includeAnchor, boolean includeGroup) {
        if (detached) {
            return CollectionsKt.emptyList();
        }
        ArrayList result = new ArrayList();
        List foundNodes;
        // includeAnchor chooses between collecting children by bounds and plain collection; each
        // found wrapper becomes a TreeNode sharing this node's includeMerged.
        if (includeAnchor) {
            LayoutNode root = rootNode;
            ArrayList list = new ArrayList();
            SemanticsLayers.collectChildrenByBounds(root, list);
            foundNodes = list;
        } else {
            LayoutNode root = rootNode;
            ArrayList list = new ArrayList();
            SemanticsLayers.collectChildren(root, list);
            foundNodes = list;
        }
        int size = foundNodes.size();
        for (int i = 0; i < size; i++) {
            NodeWrapper node = (NodeWrapper) foundNodes.get(i);
            result.add(new TreeNode(node, this.includeMerged));
        }
        if (includeGroup) {
            SemanticsConfiguration state = this.state;
            SemanticsProperties keys = SemanticsProperties.INSTANCE;
            Role onClickLabel = (Role) SemanticsConfigurationKt.getOrNull(state, SemanticsProperties.INSTANCE.getRole());
            // A role child is appended only when this merging node already has real children.
            if (onClickLabel != null && this.state.isMergingSemanticsOfDescendants() && !result.isEmpty()) {
                result.add(createChild(onClickLabel, new ChannelAdapter(onClickLabel, 5)));
            }
            SemanticsPropertyKey semanticsKey = SemanticsProperties.INSTANCE.getContentDescription();
            // The description child goes to index 0, ahead of the real children and any role
            // child, and uses the first description entry; a null first entry adds nothing.
            if (this.state.contains(semanticsKey) && !result.isEmpty() && this.state.isMergingSemanticsOfDescendants()) {
                List value = (List) SemanticsConfigurationKt.getOrNull(this.state, semanticsKey);
                String label = value != null ? (String) JoinUtils.firstOrNull(value) : null;
                if (label != null) {
                    result.add(0, createChild(null, new LabelProvider(label, 2)));
                }
            }
        }
        return result;
    }

    public final long getDensity() {
        if (!rootNode.isAttached()) {
            Offset.Companion offset = Offset.Companion;
            return ValueOffset.ZERO;
        }
        return ColorMathKt.densityOf(getResolvedStyle().layoutNode.getCoordinates());
    }

    public final SemanticsConfiguration getMergedState() {
        if (isMergeable()) {
            // Merging works on a copy, so this node's own configuration is left unchanged;
            // non-merging nodes return their configuration itself, not a copy.
            SemanticsConfiguration snapshot = this.state.copy();
            mergeStateInto(snapshot);
            return snapshot;
        }
        return this.state;
    }

    public final RootNode getResolvedStyle() {
        RootNode styleSource;
        if (state.isMergingSemanticsOfDescendants()) {
            // For a merging node, the result is the parent of the toggle found from the root node,
            // falling back to this wrapper's own parent when no toggle is found.
            AbstractToggle toggle = SemanticsLayers.findToggle(rootNode);
            styleSource = (toggle != null ? toggle : layoutNode).parent;
        } else {
            styleSource = layoutNode.parent;
        }
        return styleSource;
    }

    public final List getChildrenRecursive(boolean z) {
        List emptyList;
        // Clearing nodes report no children. Merging nodes return their nearest mergeable
        // descendants; other nodes return their direct children, including synthetic ones.
        if (this.state.isClearingSemantics()) {
            return CollectionsKt.emptyList();
        }
        if (isMergeable()) {
            emptyList = collectLeaves(this, null, z, 1);
        } else {
            emptyList = getChildren(z, true);
        }
        return emptyList;
    }

    public final TreeNode findMergeRoot() {
        NodeWrapper node;
        TreeNode parentNode = this.parent;
        // A parent that is set, as on synthetic children, wins over searching the layout tree.
        if (parentNode != null) {
            return parentNode;
        }
        LayoutNode rootNode = null;
        // The merging-ancestor search runs first when includeMerged is set, then the search for
        // any semantics ancestor; the result is null when neither search finds a node or unwrap
        // gives null.
        if (this.includeMerged) {
            rootNode = SemanticsLayers.findAncestor(this.rootNode, Marker.MERGING_PARENT);
        }
        if (rootNode == null) {
            rootNode = SemanticsLayers.findAncestor(this.rootNode, Marker.ANY_PARENT);
        }
        if (rootNode != null) {
            node = SemanticsLayers.unwrap(rootNode);
        } else {
            node = null;
        }
        if (node == null) {
            return null;
        }
        return new TreeNode(node, this.includeMerged);
    }

    public final void mergeStateInto(SemanticsConfiguration target) {
        if (!state.isClearingSemantics()) {
            List children = getChildren(false, false);
            int size = children.size();
            for (int i = 0; i < size; i++) {
                TreeNode child = (TreeNode) children.get(i);
                // Mergeable children and their subtrees are skipped. For every other child,
                // key.merge combines the target's current value with the child's value, and a null
                // result leaves the target as it is. A child's own entries are applied before
                // those of its descendants.
                if (!child.isMergeable()) {
                    for (Map.Entry entry : child.state) {
                        SemanticsPropertyKey key = (SemanticsPropertyKey) entry.getKey();
                        Object currentValue = entry.getValue();
                        Object value = SemanticsConfigurationKt.getOrNull(target, key);
                        Object mergedValue = key.merge(value, currentValue);
                        if (mergedValue != null) {
                            target.set(key, mergedValue);
                        }
                    }
                    child.mergeStateInto(target);
                }
            }
        }
    }
}
