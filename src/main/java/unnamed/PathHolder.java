/*
 * Wraps a PathSequence of elements and converts its items into PairSequence objects, either all at
 * once or only the first. toASN1Primitive returns the sequence itself. The constructors build it
 * from an existing sequence, from a two-element oid and value pair, or from an array of
 * PairSequence.
 */
package unnamed;

public final class PathHolder extends AbstractAsn1Object {
    public PathSequence paths;

    public final PairSequence[] toWrappedArray() {
        int n = this.paths.items.length;
        PairSequence[] wrapped = new PairSequence[n];

        for (int i = 0; i != n; ++i) {
            Element element = this.paths.items[i];
            wrapped[i] = PairSequence.fromElement(element);
        }
        return wrapped;
    }

    @Override
    public final GraphicStringBase toASN1Primitive() {
        return paths;
    }

    /**
     * Returns null for an empty sequence rather than throwing.
     */
    public final PairSequence firstOrNull() {
        Element[] props = this.paths.items;
        if (props.length == 0) {
            return null;
        } else {
            Element element = props[0];
            return PairSequence.fromElement(element);
        }
    }

    public PathHolder(PathSequence paths) {
        this.paths = paths;
    }

    /**
     * The oid comes first and the value second in the resulting two-element sequence.
     */
    public PathHolder(ObjectIdentifier oid, Element value) {
        ElementVector vector = new ElementVector(2);
        vector.add(oid);
        vector.add(value);
        DefiniteList list = new DefiniteList(vector);

        CompositeElement sequence = new CompositeElement(list);
        this.paths = sequence;
    }

    public PathHolder(PairSequence[] paths) {
        CompositeElement sequence = new CompositeElement(paths);
        this.paths = sequence;
    }
}
