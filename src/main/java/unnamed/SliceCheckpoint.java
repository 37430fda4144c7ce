/*
 * Immutable value holding a file path, an extraction status, an offset, a remaining byte count and
 * a previous chunk number. Equality, hashing and the text form all cover these five fields.
 */
package unnamed;

public final class SliceCheckpoint {

    public final int fileExtractionStatus;
    public final String filePath;
    public final long fileOffset;
    public final long remainingBytes;
    public final int previousChunk;

    public SliceCheckpoint(
        final int fileExtractionStatus,
        final String filePath,
        final long fileOffset,
        final long remainingBytes,
        final int previousChunk) {
        this.fileExtractionStatus = fileExtractionStatus;
        this.filePath = filePath;
        this.fileOffset = fileOffset;
        this.remainingBytes = remainingBytes;
        this.previousChunk = previousChunk;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof SliceCheckpoint) {
            final SliceCheckpoint that = (SliceCheckpoint) o;
            // filePath may be null; two null paths count as equal, and the other four fields
            // compare by value.
            return  this.fileExtractionStatus == that.fileExtractionStatus
                && (this.filePath == null
                    ? that.filePath == null
                    : this.filePath.equals(that.filePath))
                && this.fileOffset == that.fileOffset
                && this.remainingBytes == that.remainingBytes
                && this.previousChunk == that.previousChunk;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Starting from status XOR 1000003, each step multiplies by 1000003 and XORs in the next
        // field, so checkpoints that are equal always hash the same. Longs fold their two halves
        // together: offset 0x100000001 becomes 0x100000000, which casts to 0.
        return  ((((this.fileExtractionStatus ^ 1_000_003) * 1_000_003
                ^ (this.filePath == null
                    ? 0
                    : this.filePath.hashCode())) * 1_000_003
                ^ (int) (this.fileOffset ^ this.fileOffset >>> 32)) * 1_000_003
                ^ (int) (this.remainingBytes >>> 32 ^ this.remainingBytes)) * 1_000_003
                ^ this.previousChunk;
    }

    @Override
    public final String toString() {
        return "SliceCheckpoint{"
            + "fileExtractionStatus=" + this.fileExtractionStatus
            + ", filePath=" + this.filePath
            + ", fileOffset=" + this.fileOffset
            + ", remainingBytes=" + this.remainingBytes
            + ", previousChunk=" + this.previousChunk
            + "}";
    }
}
