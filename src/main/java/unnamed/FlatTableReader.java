/*
 * Reads one table out of a FlatBuffers-style buffer, where the source's metadata list holds a
 * vector of table offsets and index picks which one to use. Each getter first calls getTable,
 * which re-points one entry per thread at that table, then looks up a vtable slot; a zero offset
 * means the field is absent and the getter returns 0.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class FlatTableReader {
    /**
     * Shared per thread, so a FlatEntry from getTable stays valid only until the next getTable
     * call on that thread.
     */
    public static final ThreadLocal<FlatEntry> tableCache = new ThreadLocal<>();
    public volatile int cachedOffset = 0;
    public final ThemeHolder source;
    public final int index;

    public FlatTableReader(ThemeHolder fileData, int index) {
        this.source = fileData;
        this.index = index;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append("");
        sb.append(Integer.toHexString(getVersion()));
        sb.append(", codepoints:");
        int count = getCodepointCount();
        for (int i = 0; i < count; i++) {
            sb.append(Integer.toHexString(codepointAt(i)));
            sb.append(" ");
        }
        return sb.toString();
    }

    public final int getVersion() {
        FlatTable table = getTable();
        int offset = table.fieldOffset(4);
        if (offset != 0) {
            return table.buffer.getInt(offset + table.position);
        }
        return 0;
    }

    public final short getFormat() {
        FlatTable table = getTable();
        int offset = table.fieldOffset(14);
        if (offset != 0) {
            return table.buffer.getShort(offset + table.position);
        }
        return (short) 0;
    }

    public final int getCodepointCount() {
        FlatTable table = getTable();
        int offset = table.fieldOffset(16);
        if (offset != 0) {
            int vectorRef = offset + table.position;
            // The stored int is an offset relative to its own position, and the vector begins with
            // its element count.
            int vectorStart = table.buffer.getInt(vectorRef) + vectorRef;
            return table.buffer.getInt(vectorStart);
        }
        return 0;
    }

    public final int codepointAt(int i) {
        FlatTable table = getTable();
        int offset = table.fieldOffset(16);
        if (offset != 0) {
            ByteBuffer buffer = table.buffer;
            int vectorRef = offset + table.position;
            // Elements are 4-byte ints after the count, so i = 2 reads vectorStart + 4 + 8.
            // Expects i from 0 to getCodepointCount() - 1, which is the range toString uses.
            return buffer.getInt((i * 4) + (buffer.getInt(vectorRef) + vectorRef + 4));
        }
        return 0;
    }

    // Points a per-thread reusable entry at this reader's element of the source list
    public final FlatEntry getTable() {
        ThreadLocal<FlatEntry> threadLocal = tableCache;
        FlatEntry entry = threadLocal.get();
        if (entry == null) {
            entry = new FlatEntry();
            threadLocal.set(entry);
        }
        FlatTable list = (FlatEntryList) this.source.metadataList;
        int index = this.index;
        int offset = list.fieldOffset(6);
        // If the list lacks field 6, the entry is returned as its last use on this thread left it.
        if (offset != 0) {
            int vectorRef = offset + list.position;
            int elementRef = index * 4 + (list.buffer.getInt(vectorRef) + vectorRef + 4);
            entry.reset(list.buffer.getInt(elementRef) + elementRef, list.buffer);
        }
        return entry;
    }
}
