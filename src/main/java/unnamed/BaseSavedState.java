/*
 * Carries a parent view state through a Parcel round trip. EMPTY_STATE stands for "no parent
 * state" on the read side, while superState itself holds null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class BaseSavedState implements Parcelable {
    public static final DefaultPlaceholder EMPTY_STATE = new DefaultPlaceholder();
    public static final Parcelable.Creator<BaseSavedState> CREATOR = new ParcelCreator(4);
    public final Parcelable superState;

    public BaseSavedState() {
        this.superState = null;
    }

    public BaseSavedState(Parcel parcel, ClassLoader classLoader) {
        Parcelable parcelable = parcel.readParcelable(classLoader);
        // A null read becomes EMPTY_STATE, so superState is never null after unparceling.
        this.superState = parcelable == null ? EMPTY_STATE : parcelable;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public BaseSavedState(Parcelable parcelable) {
        if (parcelable == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        // Null is rejected, but passing EMPTY_STATE stores null, so writeToParcel later writes a
        // null parcelable.
        this.superState = parcelable == EMPTY_STATE ? null : parcelable;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.superState, i);
    }
}
