package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelHelper {
    public static final int FLAG_NONE = 0;

    static {
        // Loads the class loader eagerly; the returned value is discarded.
        ParcelHelper.class.getClassLoader();
    }

    // Reads a Bundle preceded by a presence flag; a flag of 0 means no Bundle follows
    public static Parcelable readOptionalBundle(Parcel parcel) {
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        // Any nonzero flag means a Bundle follows; the flag int is consumed in both cases.
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }
}
