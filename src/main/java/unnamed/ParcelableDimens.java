/*
 * Mutable width, height and visibility triple that can be copied or sent through a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableDimens implements Parcelable {
    public static final Parcelable.Creator<ParcelableDimens> CREATOR = new IndexedCreator(12);
    public int height;
    public boolean visible;
    public int width;

    public ParcelableDimens() {
    }

    public ParcelableDimens(Parcel parcel) {
        this.width = parcel.readInt();
        this.height = parcel.readInt();
        // Must match the order in writeToParcel; visible is true only when the int read is exactly
        // 1.
        this.visible = parcel.readInt() == 1;
    }

    public ParcelableDimens(ParcelableDimens other) {
        this.width = other.width;
        this.height = other.height;
        this.visible = other.visible;
    }

    public final boolean hasValidWidth() {
        // Zero counts as valid; only negative widths fail.
        return this.width >= 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        // Booleans cross the parcel as 1 or 0.
        dest.writeInt(this.visible ? 1 : 0);
    }
}
