/*
 * Parcelable holding an optional overlay transaction and an optional map, written as one
 * length-prefixed block. The block holds a presence flag and the transaction, then the map size
 * (or -1 for null) and its entries. The leading length is patched in once writing ends.
 */
package unnamed;

import android.content.om.OverlayManagerTransaction;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class OverlayTransactionParcel implements Parcelable {

    public Map overlays;

    public static final Parcelable.Creator<OverlayTransactionParcel> CREATOR = new ParcelCreator(26);
    public OverlayManagerTransaction transaction;

    @Override
    public final int describeContents() {
        // A null transaction contributes 0, so it reports no special contents.
        Parcelable parcelable = this.transaction;
        int contents = parcelable != null ? parcelable.describeContents() : 0;
        return 0 | contents;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int startPos = parcel.dataPosition();
        // Placeholder for the length, overwritten once the end position is known.
        parcel.writeInt(0);
        if (this.transaction != null) {
            parcel.writeInt(1);
            OverlayManagerTransaction transaction = this.transaction;
            transaction.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        Map overlays = this.overlays;
        if (overlays == null) {
            parcel.writeInt(-1);
        } else {
            int size = overlays.size();
            parcel.writeInt(size);
            overlays.forEach(new ParcelEntryWriter(parcel));
        }

        int endPos = parcel.dataPosition();

        // Example: with no transaction and no map the block is three ints, 0, 0 and -1. That makes
        // endPos - startPos equal 12, a count that includes the four-byte length slot.
        parcel.setDataPosition(startPos);

        // the leading length covers the whole written block
        int payloadLength = endPos - startPos;
        parcel.writeInt(payloadLength);
        // Moves back to the end so that later writes append after the block instead of overwriting
        // it.
        parcel.setDataPosition(endPos);
    }
}
