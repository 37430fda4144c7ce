/*
 * Reads an optional Bundle from a parcel that starts with an int flag.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelHelper2 {

	public static final int NULL_MARKER;

	static {
		NULL_MARKER = 0;
		ParcelHelper2.class.getClassLoader();
	}

	public static Parcelable readParcelableOrNull(Parcel parcel) {
		Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
		// A leading 0 means null; any other int means a Bundle follows, read with Bundle.CREATOR.
		return (parcel.readInt() == 0) ? null : creator.createFromParcel(parcel);
	}
}
