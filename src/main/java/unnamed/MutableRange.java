/*
 * Span record holding an item, a start, an end and a tag, which turns into an immutable Range once
 * its end is known. Integer.MIN_VALUE in end marks an end that is not yet set.
 */
package unnamed;

public final class MutableRange {
    public final Object item;
    /**
     * The only mutable field. Integer.MIN_VALUE means the end is still unknown.
     */
    public int end;
    public final String tag;
    public final int start;

    /**
     * A set end wins, otherwise i is used. With end unset, toRange(7) gives an end of 7, while an
     * end of 5 still gives 5. When both are Integer.MIN_VALUE, it throws IllegalStateException.
     */
    public final Range toRange(int i) {
        int i2 = this.end;
        if (i2 == Integer.MIN_VALUE) {
            i2 = i;
        }
        boolean z = false;
        if (i2 != Integer.MIN_VALUE) {
            z = true;
        }
        if (!z) {
            throw new IllegalStateException("Item.end should be set first".toString());
        }
        return new Range(this.item, this.start, i2, this.tag);
    }

    @Override
    public final int hashCode() {
        Object obj = this.item;
        // Combines the same fields that equals compares, using 0 for a null item and factor 31.
        // tag must be non-null, and the three-argument constructor supplies an empty string for
        // it.
        int hashCode = ((obj == null ? 0 : obj.hashCode()) * 31) + this.start;
        return (((hashCode * 31) + this.end) * 31) + this.tag.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MutableRange(item=");
        sb.append(this.item);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", tag=");
        sb.append(this.tag);
        sb.append(')');
        return sb.toString();
    }

    public MutableRange(Object obj, int i, int i2, String str) {
        this.item = obj;
        this.start = i;
        this.end = i2;
        this.tag = str;
    }

    public MutableRange(Object obj, int i, int i2) {
        this(obj, i, i2, "");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MutableRange)) {
            return false;
        }
        MutableRange mutableRange = (MutableRange) obj;
        if (!CoroutineUtils.equal(this.item, mutableRange.item)) {
            return false;
        }
        if (this.start != mutableRange.start) {
            return false;
        }
        if (this.end != mutableRange.end) {
            return false;
        }
        return CoroutineUtils.equal(this.tag, mutableRange.tag);
    }
}
