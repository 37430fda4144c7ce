/*
 * Encodable set whose elements' total encoded length is computed lazily and cached in cachedSize.
 * encodeTo writes an optional tag, then that length, then each element through a stream writer.
 */
package unnamed;

public final class IntArrayList extends EncodableSet {
    /**
     * -1 means not yet computed; once set, the value is not recomputed.
     */
    public int cachedSize = -1;

    public IntArrayList(EncodableVector vector) {
        super(vector);
    }

    public IntArrayList(boolean z, Encodable[] fields) {
        super(z, fields);
    }

    @Override
    public final void encodeTo(ParcelWriter encoder, boolean z) {
        encoder.writeOptionalTag(z, 49);
        NodeWriter streamer = encoder.newStreamWriter();
        int length = this.elements.length;
        // small sets are converted once and their total length cached
        if (this.cachedSize < 0 && length <= 16) {
            ArrayType[] primitives = new ArrayType[length];
            int iEncodedLength = 0;
            for (int i = 0; i < length; i++) {
                ArrayType arrayTypePrimitive = this.elements[i].getPrimitive().toPrimitive();
                primitives[i] = arrayTypePrimitive;
                iEncodedLength += arrayTypePrimitive.encodedLength(true);
            }
            this.cachedSize = iEncodedLength;
            encoder.writeRawLength(iEncodedLength);
            for (int i2 = 0; i2 < length; i2++) {
                streamer.visitNode(primitives[i2]);
            }
            return;
        }
        // Later encodes, and sets above 16 elements, take the length from computeSize and write
        // each element's getPrimitive without converting it.
        encoder.writeRawLength(computeSize());
        for (int i3 = 0; i3 < length; i3++) {
            streamer.visitNode(this.elements[i3].getPrimitive());
        }
    }

    @Override
    public final ArrayType toPrimitive() {
        return this;
    }

    public final int computeSize() {
        if (this.cachedSize < 0) {
            int iEncodedLength = 0;
            for (int i = 0; i < this.elements.length; i++) {
                iEncodedLength += this.elements[i].getPrimitive().toPrimitive().encodedLength(true);
            }
            this.cachedSize = iEncodedLength;
        }
        return this.cachedSize;
    }

    public IntArrayList() {
    }

    @Override
    public final int encodedLength(boolean z) {
        // The field size is derived from the cached content length, which is filled first if
        // needed.
        return ParcelWriter.computeFieldSize(z, computeSize());
    }
}
