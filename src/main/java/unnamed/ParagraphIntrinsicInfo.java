/*
 * Immutable value pairing a RotationSource with start and end indices, giving equals, hashCode and
 * toString over all three fields.
 */
package unnamed;

public final class ParagraphIntrinsicInfo {
    public final RotationSource intrinsics;
    public final int startIndex;
    public final int endIndex;

    public ParagraphIntrinsicInfo(RotationSource intrinsics, int startIndex, int endIndex) {
        this.intrinsics = intrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public int hashCode() {
        // intrinsics is dereferenced, so hashCode needs it non-null.
        int h = intrinsics.hashCode();
        h = h * 31 + Integer.hashCode(startIndex);
        // Example: source hash 7, start 2, end 5 gives (7*31+2)*31+5 = 6794, since
        // Integer.hashCode of an int is the int itself.
        h = h * 31 + Integer.hashCode(endIndex);
        return h;
    }

    @Override
    public String toString() {
        return "ParagraphIntrinsicInfo(intrinsics=" + intrinsics + ", startIndex=" + startIndex + ", endIndex=" + endIndex + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ParagraphIntrinsicInfo)) return false;
        ParagraphIntrinsicInfo that = (ParagraphIntrinsicInfo) other;
        // The source is compared through CoroutineUtils.areEqual, the indices by plain int
        // comparison.
        if (!CoroutineUtils.areEqual(intrinsics, that.intrinsics)) return false;
        if (startIndex != that.startIndex) return false;
        if (endIndex != that.endIndex) return false;
        return true;
    }
}
