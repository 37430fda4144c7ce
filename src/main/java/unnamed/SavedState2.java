/*
 * Parcelable snapshot of an index range, two counted int arrays, three flags and an entry list.
 * writeToParcel and the Parcel constructor must handle the fields in exactly the same order, or
 * every later field is misread. The copy constructor copies references only.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class SavedState2 implements Parcelable {

    public static final Parcelable.Creator<SavedState2> CREATOR = new SavedStateCreator(14);

    public boolean hasHeader;
    public boolean isRemoved;
    public boolean isLocked;
    public int startIndex;
    public int endIndex;
    public int selectedCount;
    public int[] selectedIds;
    public int excludedCount;
    public int[] excludedIds;
    public List entries;

    public SavedState2() {
    }

    public SavedState2(Parcel source) {
        this.startIndex = source.readInt();
        this.endIndex = source.readInt();
        this.selectedCount = source.readInt();
        // An array appears in the parcel only when its count is positive; a count of 0 leaves the
        // field null. The count must equal the written array's length, because readIntArray fills
        // an array of that size.
        if (this.selectedCount > 0) {
            this.selectedIds = new int[this.selectedCount];
            source.readIntArray(this.selectedIds);
        }
        int i = source.readInt();
        this.excludedCount = i;
        if (i > 0) {
            this.excludedIds = new int[this.excludedCount];
            source.readIntArray(this.excludedIds);
        }
        // Booleans are carried as ints: 1 reads as true, and any other value reads as false.
        this.hasHeader = source.readInt() == 1;
        this.isRemoved = source.readInt() == 1;
        this.isLocked = source.readInt() == 1;
        // Entries are read with SelectionEntry's class loader so their elements can be rebuilt.
        this.entries = source.readArrayList(SelectionEntry.class.getClassLoader());
    }

    public SavedState2(SavedState2 other) {
        this.selectedCount = other.selectedCount;
        this.startIndex = other.startIndex;
        this.endIndex = other.endIndex;
        // The arrays and entries are shared with other, so mutating them affects both objects.
        this.selectedIds = other.selectedIds;
        this.excludedCount = other.excludedCount;
        this.excludedIds = other.excludedIds;
        this.hasHeader = other.hasHeader;
        this.isRemoved = other.isRemoved;
        this.isLocked = other.isLocked;
        this.entries = other.entries;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.startIndex);
        out.writeInt(this.endIndex);
        out.writeInt(this.selectedCount);
        if (this.selectedCount > 0) {
            out.writeIntArray(this.selectedIds);
        }
        out.writeInt(this.excludedCount);
        if (this.excludedCount > 0) {
            out.writeIntArray(this.excludedIds);
        }

        // Flags are written after the arrays, matching the read order above.
        out.writeInt(this.hasHeader ? 1 : 0);
        out.writeInt(this.isRemoved ? 1 : 0);
        out.writeInt(this.isLocked ? 1 : 0);
        out.writeList(this.entries);
    }
}
