/*
 * Tree node whose behaviour depends on variant: 0 for nodes built from parts, 1 for nodes built
 * from a Tree or ChildList. build gathers the non-null oid, label and child, plus a Selection at
 * the end, into a ChildList and wraps it. toMutable turns a variant-1 node into a variant-0 node.
 */
package unnamed;

public final class SelectableNode extends NodeBase {
    public int variant;

    public SelectableNode(ChildList children) {
        this(TreeFactory.fromChildren(children), 1);
    }

    @Override
    public final Tree build() {
        switch (this.variant) {
            case 0: {
                // Capacity 4 fits the most entries ever added: oid, label, child and the
                // Selection. With oid and child null, the list holds only the label and the
                // Selection.
                ChildList mutNodes = new ChildList(4);
                if (this.oid != null) {
                    mutNodes.add(this.oid);
                }
                if (this.label != null) {
                    mutNodes.add(this.label);
                }
                if (this.child != null) {
                    mutNodes.add(this.child.toMutable());
                }
                // The Selection's flag is true when kind is 0; its last argument is 1 here and 2
                // in the other variant.
                mutNodes.add(new Selection(this.kind == 0, this.kind, this.extra, 1));
                return new ImmutableTree(mutNodes);
            }
            default: {
                ChildList mutNodes = new ChildList(4);
                if (this.oid != null) {
                    mutNodes.add(this.oid);
                }
                if (this.label != null) {
                    mutNodes.add(this.label);
                }
                if (this.child != null) {
                    mutNodes.add(this.child.toImmutable());
                }
                mutNodes.add(new Selection(this.kind == 0, this.kind, this.extra, 2));
                return new BasicTree(mutNodes);
            }
        }
    }

    public SelectableNode(ObjectIdentifier header, Label footer, AbstractField child, int type, AbstractField extra) {
        super(header, footer, child, type, extra);
        this.variant = 0;
    }

    public SelectableNode(Tree other, int variant) {
        super(other);
        this.variant = variant;
    }

    @Override
    public final AbstractField toImmutable() {
        return this;
    }

    @Override
    public final AbstractField toMutable() {
        switch (this.variant) {
            case 0:
                return this;
            default:
                // Builds a new variant-0 node from the same oid, label, child, kind and extra.
                return new SelectableNode(this.oid, this.label, this.child, this.kind, this.extra);
        }
    }
}
