/*
 * Carries one mutable reference to the node a focus item hangs from.
 */
package unnamed;

/**
 * A focus item with the node it is attached to (SortComparator mode 1 orders items by that
 * node's place order; ProfileActionContent remembers one).
 */
public final class ItemWithRoot {
    /**
     * Null until assigned; a comparator that orders by this node must not be handed an item whose
     * node is still unset.
     */
    public RootNode rootNode;
}
