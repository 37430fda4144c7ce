/*
 * Rebuilds parcelables for one of four kinds fixed at construction, so one creator class serves
 * several CREATORs. Both createFromParcel forms and newArray switch on the same kinds and throw
 * IllegalStateException for any other, so a new kind must be added to both switches.
 */
package unnamed;

import android.content.om.OverlayManagerTransaction;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.stream.IntStream;

/**
 * The CREATOR of several parcelables, chosen by kind: 4 BaseSavedState (its EMPTY_STATE), 8
 * ParcelableEntry, 24 IntRect, 26 OverlayTransactionParcel.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ParcelCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Passes a null loader so both entry points share one switch.
        return createFromParcel(parcel, null);
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
        switch (kind) {
            case 4:
                // A base state has no parent state of its own.
                if (parcel.readParcelable(loader) != null) {
                    throw new IllegalStateException("superState must be null");
                }
                // Every read of kind 4 yields the same shared EMPTY_STATE instance.
                return BaseSavedState.EMPTY_STATE;
            case 8:
                return new ParcelableEntry(parcel);
            case 24:
                return new IntRect(parcel);
            case 26:
                return readOverlayTransaction(parcel);
            default:
                throw new IllegalStateException("Unknown parcelable kind " + kind);
        }
    }

    // The reverse of OverlayTransactionParcel.writeToParcel: block length, transaction flag and
    // transaction, map size (-1 for null) and entries.
    private static OverlayTransactionParcel readOverlayTransaction(Parcel parcel) {
        // The start is taken before the length int is read, so the final seek is measured from the
        // start of the block.
        int start = parcel.dataPosition();
        int length = parcel.readInt();
        OverlayTransactionParcel result = new OverlayTransactionParcel();
        // A zero flag means no transaction was written, and the field keeps its default.
        if (parcel.readInt() != 0) {
            result.transaction = OverlayManagerTransaction.CREATOR.createFromParcel(parcel);
        }
        int size = parcel.readInt();
        // A negative size, the writer's -1, leaves overlays unset, while 0 gives an empty map;
        // ParcelMapReader reads one key/value pair into result for each index.
        if (size >= 0) {
            result.overlays = new LinkedHashMap(size);
            IntStream.range(0, size).forEach(new ParcelMapReader(result, parcel));
        }
        // Seeking to start plus length leaves the parcel just past the block, even if fewer bytes
        // were read here.
        parcel.setDataPosition(start + length);
        return result;
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 4:
                return new BaseSavedState[size];
            case 8:
                return new ParcelableEntry[size];
            case 24:
                return new IntRect[size];
            case 26:
                return new OverlayTransactionParcel[size];
            default:
                throw new IllegalStateException("Unknown parcelable kind " + kind);
        }
    }
}
