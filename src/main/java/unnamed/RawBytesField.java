/*
 * Field that holds its bytes directly. It is never lazy and already immutable, so toImmutable
 * returns itself. Its size and output come from the contents array through ParcelWriter.
 */
package unnamed;

public final class RawBytesField extends ByteFieldBase {
    public RawBytesField(byte[] data) {
        super(data, false);
    }

    @Override
    public final boolean isLazy() {
        return false;
    }

    @Override
    public final void writeContents(ParcelWriter writer, boolean writeTags) {
        writer.writeBytesField(writeTags, 3, this.contents);
    }

    @Override
    public final AbstractField toImmutable() {
        return this;
    }

    @Override
    public final int computeSize(boolean includeTags) {
        return ParcelWriter.computeFieldSize(includeTags, this.contents.length);
    }
}
