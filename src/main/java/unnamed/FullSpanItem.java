/*
 * Parcelable record of one full-span item: its position, gap direction, an unwanted-gap flag and
 * an optional per-span gap array. writeToParcel and the Parcel constructor must use the same
 * order: three ints, then a length, then the array.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class FullSpanItem implements Parcelable {
    public static final Parcelable.Creator<FullSpanItem> CREATOR = new ParcelableCreators(13);
    public boolean hasUnwantedGapAfter;
    public int[] gapPerSpan;
    public int position;
    public int gapDirection;

    @Override
    public final String toString() {
        return "FullSpanItem{mPosition=" + this.position + ", mGapDir=" + this.gapDirection + ", mHasUnwantedGapAfter=" + this.hasUnwantedGapAfter + ", mGapPerSpan=" + Arrays.toString(this.gapPerSpan) + '}';
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.position);
        parcel.writeInt(this.gapDirection);
        parcel.writeInt(this.hasUnwantedGapAfter ? 1 : 0);
        // A null array and an empty array are both written as length 0 with no array data, so both
        // read back as null.
        if (this.gapPerSpan == null || this.gapPerSpan.length <= 0) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(this.gapPerSpan.length);
        parcel.writeIntArray(this.gapPerSpan);
    }

    public FullSpanItem(Parcel parcel) {
        this.position = parcel.readInt();
        this.gapDirection = parcel.readInt();
        this.hasUnwantedGapAfter = parcel.readInt() == 1;
        int readInt = parcel.readInt();
        // The array is allocated and read only for a positive length; otherwise gapPerSpan stays
        // null.
        if (readInt > 0) {
            this.gapPerSpan = new int[readInt];
            parcel.readIntArray(this.gapPerSpan);
        }
    }
}
