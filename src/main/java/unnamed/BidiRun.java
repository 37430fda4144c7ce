/*
 * Immutable value for a text run between a start and an end offset, with a flag for right-to-left
 * direction; equality and hashing use all three fields.
 */
package unnamed;

public final class BidiRun {
    public final int end;
    public final boolean isRtl;
    public final int start;

    public BidiRun(int i, int i2, boolean z) {
        this.start = i;
        this.end = i2;
        this.isRtl = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BidiRun)) {
            return false;
        }
        BidiRun bidiRun = (BidiRun) obj;
        if (this.start != bidiRun.start) {
            return false;
        }
        if (this.end != bidiRun.end) {
            return false;
        }
        return this.isRtl == bidiRun.isRtl;
    }

    public final int hashCode() {
        // The start hash times 31 is folded with end through HashUtil.combine, then the direction
        // adds 1 for right-to-left and 0 otherwise, so two runs that differ only in direction get
        // different hashes.
        int hashCode = Integer.hashCode(this.start) * 31;
        int hashCode2 = HashUtil.combine(this.end, hashCode, 31);
        boolean z = this.isRtl;
        int i = z ? 1 : z ? 1 : 0;
        return hashCode2 + i;
    }

    public final String toString() {
        StringBuilder m = StringBuilders.create("BidiRun(start=");
        m.append(this.start);
        m.append(", end=");
        m.append(this.end);
        m.append(", isRtl=");
        m.append(this.isRtl);
        m.append(')');
        return m.toString();
    }
}
