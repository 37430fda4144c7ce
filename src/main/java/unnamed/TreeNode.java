package unnamed;

import androidx.compose.ui.geometry.Offset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.compose.ui.semantics.SemanticsConfiguration;

public final class TreeNode {
    public final NodeWrapper layoutNode;
    public final boolean includeMerged;
    public final SemanticsConfiguration state;
    public final int flags;
    public final Entry rootNode;
    public TreeNode parent;
    public boolean detached;

    public TreeNode(NodeWrapper node, boolean includeMerged) {
        layoutNode = node;
        this.includeMerged = includeMerged;
        state = node.getSemantics();
        flags = ((NodeSpec) node.spec).id;
        rootNode = node.owner.rootEntry;
    }

    public final TreeNode createChild(ScopeKey key, EventChannel onClick) {
        SlotHandle rootNode = new Entry(true).slot;
        NodeWrapper layoutNode = new NodeWrapper(rootNode, new NodeSpec((key != null ? this.flags + 1000000000 : this.flags + 2000000000), false, false, onClick));
        TreeNode node = new TreeNode(layoutNode, false);
        node.detached = true;
        node.parent = this;
        return node;
    }

    public final TypefaceSpec resolveTypeface() {
        if (!rootNode.isSupported()) {
            Sentinel key = TypefaceSpec.DEFAULT_KEY;
            Sentinel key2 = TypefaceSpec.DEFAULT_KEY;
            return TypefaceSpec.DEFAULT;
        }
        return ColorMathKt.resolveFontResult(getResolvedStyle());
    }

    public static List collectLeaves(TreeNode node, List list, boolean z, int options) {
        if ((options & 1) != 0) {
            list = new ArrayList();
        }
        boolean includeMerged = (options & 2) != 0 ? false : z;
        List children = node.getChildren(includeMerged, false);
        int size = children.size();
        for (int i = 0; i < size; i++) {
            TreeNode child = (TreeNode) children.get(i);
            if (child.isMergeable()) {
                list.add(child);
            } else if (!child.state.isClearingSemantics) {
                collectLeaves(child, list, false, 2);
            }
        }
        return list;
    }

    public final boolean isMergeable() {
        return this.includeMerged && this.state.isMergingDescendants;
    }

    public final List getChildren(boolean includeAnchor, boolean includeGroup) {
        if (detached) {
            return EmptyListHolder.INSTANCE;
        }
        ArrayList result = new ArrayList();
        List foundNodes;
        if (includeAnchor) {
            Entry root = rootNode;
            ArrayList list = new ArrayList();
            ColorComposerKt.collectChildren(root, list);
            foundNodes = list;
        } else {
            Entry root = rootNode;
            ArrayList list = new ArrayList();
            ComposeHelpers.collectChildren(root, list);
            foundNodes = list;
        }
        int size = foundNodes.size();
        for (int i = 0; i < size; i++) {
            NodeWrapper node = (NodeWrapper) foundNodes.get(i);
            result.add(new TreeNode(node, this.includeMerged));
        }
        if (includeGroup) {
            SemanticsConfiguration state = this.state;
            SemanticsKeys keys = SemanticsKeys.INSTANCE;
            ScopeKey onClickLabel = (ScopeKey) SharedHelpers.getOrNull(state, SemanticsKeys.SCOPE_KEY);
            if (onClickLabel != null && this.state.isMergingDescendants && !result.isEmpty()) {
                result.add(createChild(onClickLabel, new ChannelAdapter(onClickLabel, 5)));
            }
            SemanticsKey semanticsKey = SemanticsKeys.LABELS;
            if (this.state.contains(semanticsKey) && !result.isEmpty() && this.state.isMergingDescendants) {
                List value = (List) SharedHelpers.getOrNull(this.state, semanticsKey);
                String label = value != null ? (String) JoinUtils.firstOrNull(value) : null;
                if (label != null) {
                    result.add(0, createChild(null, new LabelProvider(label, 2)));
                }
            }
        }
        return result;
    }

    public final long getDensity() {
        if (!rootNode.isSupported()) {
            Offset.Companion offset = Offset.Companion;
            return ValueOffset.ZERO;
        }
        return ColorMathKt.densityOf(getResolvedStyle());
    }

    public final SemanticsConfiguration getMergedState() {
        if (isMergeable()) {
            SemanticsConfiguration snapshot = this.state.copy();
            mergeStateInto(snapshot);
            return snapshot;
        }
        return this.state;
    }

    public final RootNode getResolvedStyle() {
        RootNode styleSource;
        if (state.isMergingDescendants) {
            AbstractToggle toggle = ComposeHelpers.findToggle(rootNode);
            styleSource = (toggle != null ? toggle : layoutNode).owner;
        } else {
            styleSource = layoutNode.owner;
        }
        return styleSource;
    }

    public final List getChildrenRecursive(boolean z) {
        List emptyList;
        if (this.state.isClearingSemantics) {
            return EmptyListHolder.INSTANCE;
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
        if (parentNode != null) {
            return parentNode;
        }
        Entry rootNode = null;
        if (this.includeMerged) {
            rootNode = ComposeHelpers.findAncestor(this.rootNode, Marker.MERGING_PARENT);
        }
        if (rootNode == null) {
            rootNode = ComposeHelpers.findAncestor(this.rootNode, Marker.ANY_PARENT);
        }
        if (rootNode != null) {
            node = ComposeHelpers.unwrap(rootNode);
        } else {
            node = null;
        }
        if (node == null) {
            return null;
        }
        return new TreeNode(node, this.includeMerged);
    }

    public final void mergeStateInto(SemanticsConfiguration target) {
        if (!state.isClearingSemantics) {
            List children = getChildren(false, false);
            int size = children.size();
            for (int i = 0; i < size; i++) {
                TreeNode child = (TreeNode) children.get(i);
                if (!child.isMergeable()) {
                    for (Map.Entry entry : (Set<Map.Entry>) child.state.props.entrySet()) {
                        SemanticsKey key = (SemanticsKey) entry.getKey();
                        Object currentValue = entry.getValue();
                        Object value = target.props.get(key);
                        Object mergedValue = key.merge.invoke(value, currentValue);
                        if (mergedValue != null) {
                            target.props.put(key, mergedValue);
                        }
                    }
                    child.mergeStateInto(target);
                }
            }
        }
    }
}
