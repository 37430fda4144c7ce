/*
 * Each call reads one key string and one value string from a Parcel into the map's overlays; the
 * int argument is ignored.
 */
package unnamed;

import android.os.Parcel;

import java.util.Objects;
import java.util.function.IntConsumer;

public final class ParcelMapReader implements IntConsumer {
    public final OverlayTransactionParcel map;
    public final Parcel parcel;

    @Override
    public final void accept(final int i) {
        final OverlayTransactionParcel map = this.map;
        final Parcel parcel = this.parcel;
        Objects.requireNonNull(map);
        // Java evaluates arguments left to right, so the first string read becomes the key and the
        // second the value.
        map.overlays.put(parcel.readString(), parcel.readString());
    }

    public ParcelMapReader(final OverlayTransactionParcel map, final Parcel parcel) {
        this.map = map;
        this.parcel = parcel;
    }
}
