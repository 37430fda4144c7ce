/*
 * Saves a SearchView's iconified flag on top of its parent's saved state. writeToParcel writes the
 * super state and then the flag as a boxed Boolean, and the Parcel constructor reads them back in
 * that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SearchViewSavedState extends BaseSavedState {
    /**
     * The Android Parcelable mechanism looks up this static CREATOR field to rebuild instances
     * from a Parcel.
     */
    public static final Parcelable.Creator<SearchViewSavedState> CREATOR = new SavedStateCreator(0);
    public boolean isIconified;

    public SearchViewSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    public final String toString() {
        StringBuilder f = StringBuilders.create("SearchView.SavedState{");
        f.append(Integer.toHexString(System.identityHashCode(this)));
        f.append(" isIconified=");
        f.append(this.isIconified);
        f.append("}");
        return f.toString();
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.superState, i);
        parcel.writeValue(Boolean.valueOf(this.isIconified));
    }

    public SearchViewSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Reading happens after the super constructor has consumed the super state, matching the
        // write order. writeValue always stores a non-null Boolean, so the unboxing here has a
        // value to read.
        this.isIconified = ((Boolean) parcel.readValue((ClassLoader) null)).booleanValue();
    }
}
