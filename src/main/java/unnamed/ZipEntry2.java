/*
 * Value record for one zip entry: name, size, compression method, two flags and the raw header
 * bytes. equals compares all six fields, with headerBytes compared by content, and hashCode mixes
 * the same six fields, so equal entries hash equally.
 */
package unnamed;

import java.util.Arrays;

public final class ZipEntry2 {
    public final int compressionMethod;
    public final byte[] headerBytes;
    public final boolean isEndOfArchive;
    public final boolean isPartial;
    public final String name;
    public final long size;

    public ZipEntry2(String name, long size, int compressionMethod, boolean isPartial, boolean isEndOfArchive, byte[] headerBytes) {
        this.name = name;
        this.size = size;
        this.compressionMethod = compressionMethod;
        this.isPartial = isPartial;
        this.isEndOfArchive = isEndOfArchive;
        this.headerBytes = headerBytes;
    }

    public final boolean isDirectory() {
        // A null name is never a directory.
        if (this.name == null) {
            return false;
        }
        // Example: "docs/" gives true and "docs/a.txt" gives false.
        return this.name.endsWith("/");
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ZipEntry2) {
            ZipEntry2 zipEntry2 = (ZipEntry2) obj;
            // Two null names count as equal.
            if ((this.name == null ? zipEntry2.name == null : this.name.equals(zipEntry2.name))) {
                if (this.size == zipEntry2.size && this.compressionMethod == zipEntry2.compressionMethod && this.isPartial == zipEntry2.isPartial && this.isEndOfArchive == zipEntry2.isEndOfArchive && Arrays.equals(this.headerBytes, zipEntry2.headerBytes)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long j = this.size;
        // Each field is XORed in and then multiplied by 1000003. The long size is folded as j ^ (j
        // >>> 32), and booleans map to 1231 or 1237.
        return (((((((((((this.name == null ? 0 : this.name.hashCode()) ^ 1000003) * 1000003) ^ ((int) (j ^ (j >>> 32)))) * 1000003) ^ this.compressionMethod) * 1000003) ^ (this.isPartial ? 1231 : 1237)) * 1000003) ^ (true == this.isEndOfArchive ? 1231 : 1237)) * 1000003) ^ Arrays.hashCode(this.headerBytes);
    }

    public final boolean isStored() {
        // Only method 0 counts as stored.
        return this.compressionMethod == 0;
    }

    public final String toString() {
        String str = this.name;
        long j = this.size;
        int i = this.compressionMethod;
        boolean z = this.isPartial;
        boolean z2 = this.isEndOfArchive;
        String arrays = Arrays.toString(this.headerBytes);
        // The capacity adds 126 to both string lengths; a null name becomes "null" and counts as 4
        // characters.
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 126 + String.valueOf(arrays).length());
        sb.append("ZipEntry{name=");
        sb.append(str);
        sb.append(", size=");
        sb.append(j);
        sb.append(", compressionMethod=");
        sb.append(i);
        sb.append(", isPartial=");
        sb.append(z);
        sb.append(", isEndOfArchive=");
        sb.append(z2);
        sb.append(", headerBytes=");
        sb.append(arrays);
        sb.append("}");
        return sb.toString();
    }
}
