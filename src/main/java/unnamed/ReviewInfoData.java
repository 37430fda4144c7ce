/*
 * Copies the two values out of a ReviewInfo by writing it into a fresh Parcel and reading them
 * back in the order written: the intent first, then the flag as an int.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;

import com.google.android.play.core.review.ReviewInfo;

/**
 * The two values a Play ReviewInfo carries, read from its parcel form (the library keeps them
 * package-private): the intent that opens the review dialog, and whether the flow is a no-op that
 * shows nothing.
 */
public final class ReviewInfoData {
    public final PendingIntent confirmationIntent;
    public final boolean isNoOp;

    public ReviewInfoData(ReviewInfo info) {
        Parcel parcel = Parcel.obtain();
        try {
            info.writeToParcel(parcel, 0);
            // Rewinds to the start; without it the reads would begin after the written data.
            parcel.setDataPosition(0);
            this.confirmationIntent = parcel.readParcelable(PendingIntent.class.getClassLoader());
            // Any non-zero int reads as true.
            this.isNoOp = parcel.readInt() != 0;
        } finally {
            // Recycled in finally, so the pooled parcel is returned even when a read throws.
            parcel.recycle();
        }
    }
}
