/*
 * Resets an item's node properties to enabled with default neighbours, re-reads them under the
 * owner's snapshot observer, then enables or disables the node by the final enabled flag.
 */
package unnamed;

public abstract class NodeUpdater {
    public static final LocalKey defaultSpec = new LocalKey(DefaultFactories.NULL_VALUE);

    public static final void updateNode(final ItemWithRoot itemWithRoot) {
        final RootNode root = itemWithRoot.rootNode;
        // An item without a root node is left untouched.
        if (root == null) {
            return;
        }

        final TextStyleSet nodeState = itemWithRoot.properties;
        nodeState.enabled = true;
        nodeState.next = nodeState.previous = nodeState.up = nodeState.down
                = nodeState.left = nodeState.right = nodeState.start = nodeState.end = NodeReference.DEFAULT;

        // Without an owner or snapshot observer, the properties keep their reset values, so the
        // node ends up enabled.
        final NodeOwner owner = root.layoutNode.owner;
        if (owner != null) {
            final NodeSnapshotObserver snapshotObserver = owner.getSnapshotObserver();
            if (snapshotObserver != null) {
                snapshotObserver.observeReads(itemWithRoot, LayoutPhase.PROPERTY_CHANGE, new NodeCallback(itemWithRoot, 1));
            }
        }

        if (itemWithRoot.properties.enabled) {
            ComposableFunctions.enableNode(itemWithRoot);
        } else {
            ComposableFunctions.disableNode(itemWithRoot);
        }
    }
}
