/*
 * Holds four int edges of a rectangle and moves them through an Android Parcel. The parcel
 * constructor and writeToParcel must use the same field order, and equals and hashCode both cover
 * all four edges.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class IntRect implements Parcelable {
    public int left;
    public int top;
    public int right;
    public final int bottom;

    public static final Parcelable.Creator<IntRect> CREATOR = new ParcelCreator(24);

    /**
     * Reads must follow the order writeToParcel writes: writing 1, 2, 3, 4 reads back as left=1,
     * top=2, right=3, bottom=4, so reordering one side alone scrambles the edges.
     */
    public IntRect(Parcel parcel) {
        int left = parcel.readInt();
        int top = parcel.readInt();
        int right = parcel.readInt();
        int bottom = parcel.readInt();

        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IntRect)) return false;

        IntRect casted = (IntRect) other;
        if (left != casted.left) {
            return false;
        } else if (top != casted.top) {
            return false;
        } else if (bottom != casted.bottom) {
            return false;
        } else if (right != casted.right) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The hash lists the fields in a different order than equals checks them, but it uses the
        // same four values, so equal rectangles hash alike.
        return Arrays.hashCode(new Object[]{bottom, left, top, right});
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(left);
        dest.writeInt(top);
        dest.writeInt(right);
        dest.writeInt(bottom);
    }

    @Override
    public int describeContents() {
        // Returns 0 because only plain ints are written and no file descriptors.
        return 0;
    }
}
