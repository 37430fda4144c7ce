/*
 * Sequence of encodable elements written in indefinite-length form: tag 48, the byte 128, the
 * encoded elements, then two zero bytes. Its encoder, codec and input stream views are each built
 * from the element array or its parts.
 */
package unnamed;

public final class ProtoMessage extends EncodableSequence {
    @Override
    public final EncodedValue newEncoder() {
        return new ElementArrayValue(this.elements);
    }

    @Override
    public final AbstractByteString newCodec() {
        return new PartsByteString(getByteStringParts());
    }

    @Override
    public final ByteResultBase newInputStream() {
        return new ByteResult(getOctetParts());
    }

    // Indefinite-length form: the contents are closed by two zero bytes.
    @Override
    public final void writeTo(ParcelWriter parcelWriter, boolean z) {
        Encodable[] elements = this.elements;
        parcelWriter.writeOptionalTag(z, 48);
        parcelWriter.writeByte(128);
        parcelWriter.writeMessages(elements);
        parcelWriter.writeByte(0);
        parcelWriter.writeByte(0);
    }

    @Override
    public final int getSerializedSize(boolean z) {
        // The fixed overhead is the 128 byte plus the two closing zeros, with one more byte when
        // the tag is written. For example, with the tag and two elements of 5 bytes each, the
        // total is 4 + 10 = 14.
        int i = 3;
        if (z) {
            i = 4;
        }
        for (Encodable element : this.elements) {
            i += element.toPrimitive().getSerializedSize(true);
        }
        return i;
    }

    public ProtoMessage() {
    }

    public ProtoMessage(EncodableVector builder) {
        super(builder);
    }

    public ProtoMessage(Encodable element) {
        super(element);
    }
}
