/*
 * Holds the layout state of one node: attached, dirty, measured and placed flags, a depth that
 * starts at 5, the owner Entry and a replaceable measure policy. It also creates a StateSink
 * around itself. matchesParent checks whether an Entry's wrapper delegates back to that same
 * Entry.
 */
package unnamed;

public final class LayoutNode2 {
    public boolean attached;
    public boolean dirty;
    public final StateSink lookaheadHelper;
    public boolean measured;
    public RootNode measurePolicy;
    public final Entry owner;
    public ParentNode parent;
    public boolean placed;
    /** Whether the parent placed this node in its pass before the current one. */
    public boolean placedBefore;
    public int depth = 5;

    public LayoutNode2(Entry owner2, RootNode measurePolicy2) {
        this.owner = owner2;
        this.measurePolicy = measurePolicy2;
        // The helper receives this while the constructor is still running; only owner and
        // measurePolicy have been set by then.
        this.lookaheadHelper = new StateSink(this);
    }

    public final boolean matchesParent(Entry layoutNode) {
        TaggedWrapper wrapper = layoutNode.wrapper;
        // When the wrapper is null, null is what areEqual compares against layoutNode.
        return CoroutineUtils.areEqual(wrapper != null ? (Entry) wrapper.delegate : null, layoutNode);
    }
}
