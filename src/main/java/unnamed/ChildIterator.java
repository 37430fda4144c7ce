/*
 * Walks the tree whose root comes from a MapViewSet2. It returns the nodes themselves for kind 0
 * and each node's value for kind 1.
 */
package unnamed;

public final class ChildIterator extends NodeIteratorBase {
    public final int kind;

    public ChildIterator(MapViewSet2 sourceSet) {
        this.kind = 0;
        super((TreeNode) sourceSet.root);
    }

    /**
     * The second argument only selects the value-returning kind; it is never read.
     */
    public ChildIterator(MapViewSet2 sourceSet, StringBuilders unused) {
        this.kind = 1;
        super((TreeNode) sourceSet.root);
    }

    @Override
    public Object next() {
        switch (kind) {
            case 0:
                return nextNode();
            default:
                return nextNode().value;
        }
    }
}
