/*
 * A collection element that encodes itself with tag 49, followed by a length and then the
 * canonical encoding of every child. The content length is cached in cachedSize, where -1 means it
 * has not been computed yet. Both encodeTo and encodedLength depend on computeSize, which fills
 * that cache on first use.
 */
package unnamed;

public final class CompositeElement extends ElementCollection {
    /**
     * Byte length of the encoded children without this element's own tag and length, or -1 until
     * it is first computed. Every constructor resets it to -1.
     */
    public int cachedSize;

    public CompositeElement(Encodable element) {
        super(element);
        cachedSize = -1;
    }

    public CompositeElement(boolean flag, Encodable[] elements) {
        super(true, elements);
        this.cachedSize = -1;
    }

    public CompositeElement(Encodable[] elements) {
        super(elements);
        this.cachedSize = -1;
    }

    @Override
    public final void encodeTo(ParcelWriter out, boolean withTag) {
        out.writeIdentifier(withTag, 49);
        NestedWriter writer = out.nested();
        int size = this.elements.length;
        int cached = this.cachedSize;
        // Small collections compute their canonical forms once and reuse them for writing
        if (cached < 0 && size <= 16) {
            GraphicStringBase[] canonical = new GraphicStringBase[size];
            int total = 0;
            for (int idx = 0; idx < size; idx++) {
                Encodable el = this.elements[idx];
                GraphicStringBase can = el.toPrimitive().toCanonical();
                canonical[idx] = can;
                total += can.encodedLength(true);
            }
            this.cachedSize = total;
            out.writeLength(total);
            for (int idx = 0; idx < size; idx++) {
                canonical[idx].encodeTo(writer, true);
            }
            return;
        }
        // This path is taken for larger collections or once the size is already cached.
        // computeSize may canonicalize every child a first time, and this loop canonicalizes each
        // child again for writing.
        out.writeLength(this.computeSize());
        for (int idx = 0; idx < size; idx++) {
            Encodable el = this.elements[idx];
            GraphicStringBase value = el.toPrimitive().toCanonical();
            value.encodeTo(writer, true);
        }
    }

    @Override
    public final GraphicStringBase toDlObject() {
        return this;
    }

    /**
     * Returns the cached size if it is set. Otherwise it sums each child's canonical encodedLength
     * with its tag and stores the result. For an empty collection the result is 0, which is cached
     * because 0 counts as computed.
     */
    public final int computeSize() {
        int cached = this.cachedSize;
        if (cached >= 0) {
            return cached;
        }
        int size = 0;
        int count = this.elements.length;
        for (int idx = 0; idx < count; idx++) {
            Encodable el = this.elements[idx];
            GraphicStringBase can = el.toPrimitive().toCanonical();
            boolean tag = true;
            size += can.encodedLength(tag);
        }
        this.cachedSize = size;
        return size;
    }

    @Override
    public final GraphicStringBase toCanonical() {
        return this.isCanonical ? this : super.toCanonical();
    }

    @Override
    public final int encodedLength(boolean withTag) {
        // The whole element length, built from the content size by ParcelWriter's length rule,
        // including the tag when withTag is true.
        return ParcelWriter.encodedLength(withTag, this.computeSize());
    }
}
