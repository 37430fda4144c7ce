/*
 * Marker interface that extends Parcelable without adding any methods.
 */
package unnamed;

import android.os.Parcelable;

public interface ParcelableMarker extends Parcelable {
}
