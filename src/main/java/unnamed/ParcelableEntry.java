/*
 * Parcelable pair of a key string and an int count that a Parcel fills through the constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableEntry implements Parcelable {
    public static final Parcelable.Creator<ParcelableEntry> CREATOR = new ParcelCreator(8);
    public String key;
    public int count;

    public ParcelableEntry(Parcel parcel) {
        this.key = parcel.readString();
        this.count = parcel.readInt();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Write order, string then int, must match the constructor's read order.
        dest.writeString(this.key);
        dest.writeInt(this.count);
    }
}
