/*
 * Helpers the semantics tree uses to find its neighbours among layout nodes. unwrap turns a node
 * with collapsed semantics into a NodeWrapper. The collect methods descend through children until
 * they meet such nodes, and findAncestor and findToggle answer questions about ancestors and
 * merging. Wrappers are built fresh on each call, so two calls for one node give distinct objects.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNodeKt;
import androidx.compose.ui.unit.LayoutDirection;
import java.util.ArrayList;
import java.util.List;

/**
 * The walks over layout nodes that the semantics tree (TreeNode) makes (Compose's
 * findOneLayerOfSemanticsWrappers, outerMergingSemantics, findClosestParentNode, outerSemantics),
 * on Compose's own layout nodes: a node has semantics when it has a collapsed semantics
 * configuration, and its entity is a NodeWrapper on the node's SlotHandle.
 */
public final class SemanticsLayers {
    private SemanticsLayers() {
    }

    /** The nearest semantics entities below node: each child's, or those below a child without any. */
    public static void collectChildren(LayoutNode node, List list) {
        // Children are taken in stored order. A child with semantics ends the descent on its
        // branch, so its own descendants are not collected here.
        List<LayoutNode> children = node.getChildren$ui_release();
        for (int i = 0; i < children.size(); i++) {
            LayoutNode child = children.get(i);
            NodeWrapper semantics = unwrap(child);
            if (semantics != null) {
                list.add(semantics);
            } else {
                collectChildren(child, list);
            }
        }
    }

    /**
     * As collectChildren, with each layer in reading order of the children's bounds (top first,
     * then from the start edge of node's layout direction); children that are not attached, or not
     * placed yet, come last. Nothing is collected below a node that is not attached.
     */
    public static void collectChildrenByBounds(LayoutNode node, List list) {
        if (!node.isAttached()) {
            return;
        }
        // Sorting a copy leaves the node's own child list untouched.
        List<LayoutNode> sorted = new ArrayList<>(node.getChildren$ui_release());
        boolean ltr = node.getLayoutDirection() == LayoutDirection.Ltr;
        sorted.sort((a, b) -> {
            Rect first = boundsOf(a);
            Rect second = boundsOf(b);
            if (first == null || second == null) {
                // Unplaced children sort after placed ones. Two unplaced ones compare equal and
                // keep their order, as List.sort is stable.
                return first == second ? 0 : first == null ? 1 : -1;
            }
            int byTop = Float.compare(first.getTop(), second.getTop());
            if (byTop != 0) {
                return byTop;
            }
            // In right-to-left layouts the larger right edge comes first: with the same top, a
            // child whose right edge is 300 comes before one at 120.
            return ltr ? Float.compare(first.getLeft(), second.getLeft()) : Float.compare(second.getRight(), first.getRight());
        });
        for (int i = 0; i < sorted.size(); i++) {
            LayoutNode child = sorted.get(i);
            NodeWrapper semantics = unwrap(child);
            if (semantics != null) {
                list.add(semantics);
            } else {
                // Recursion uses the child's own layout direction and attach check.
                collectChildrenByBounds(child, list);
            }
        }
    }

    /** The semantics entity of node when its semantics merge its descendants', else null. */
    public static AbstractToggle findToggle(LayoutNode node) {
        NodeWrapper semantics = unwrap(node);
        return semantics != null && semantics.getSemantics().isMergingSemanticsOfDescendants() ? semantics : null;
    }

    /**
     * The closest ancestor of node with semantics (ANY_PARENT), or with semantics that merge
     * their descendants' (MERGING_PARENT); null when there is none.
     */
    public static LayoutNode findAncestor(LayoutNode node, Marker marker) {
        boolean merging = marker == Marker.MERGING_PARENT;
        // The predicate is tried on each ancestor outward from the parent, so the node itself is
        // never tested.
        return SemanticsNodeKt.findClosestParentNode(node, parent -> {
            SemanticsConfiguration config = parent.getCollapsedSemantics$ui_release();
            // With ANY_PARENT the merge check is skipped, so any ancestor with a configuration
            // matches.
            return config != null && (!merging || config.isMergingSemanticsOfDescendants());
        });
    }

    /** The semantics entity of node, or null when it has no semantics. */
    public static NodeWrapper unwrap(LayoutNode node) {
        SemanticsConfiguration config = node.getCollapsedSemantics$ui_release();
        if (config == null) {
            return null;
        }
        // Pairs the node's semantics id with the configuration read once above.
        return new NodeWrapper(new SlotHandle(node), new NodeSpec(node.getSemanticsId(), config));
    }

    private static Rect boundsOf(LayoutNode node) {
        if (!node.isAttached() || !node.isPlaced()) {
            return null;
        }
        // Root coordinates put all children of one parent on one scale.
        return LayoutCoordinatesKt.boundsInRoot(node.getCoordinates());
    }
}
