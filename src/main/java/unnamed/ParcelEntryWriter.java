/*
 * Used as a Map.forEach action: each call appends two strings to the same parcel, so the reader
 * must read them back key first.
 */
package unnamed;

import android.os.Parcel;

import java.util.function.BiConsumer;

/** Writes one string map entry (key, then value) to a parcel; ParcelMapReader reads it back. */
public final class ParcelEntryWriter implements BiConsumer {
    public final Parcel parcel;

    public ParcelEntryWriter(Parcel parcel) {
        this.parcel = parcel;
    }

    @Override
    public final void accept(Object key, Object value) {
        // A key or value that is not a String fails the cast with ClassCastException.
        parcel.writeString((String) key);
        parcel.writeString((String) value);
    }
}
