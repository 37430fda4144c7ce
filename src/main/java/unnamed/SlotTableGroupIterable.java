/*
 * Iterable over the children of one group in a GroupTable. It refuses to iterate if the table
 * changed after the source iterator was made.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class SlotTableGroupIterable implements Iterable, Tag {

    public final SnapshotIterator table;
    public final int groupIndex;

    @Override
    public final Iterator iterator() {

        SnapshotIterator it = table;

        GroupTable owner = it.table;

        // A version that differs from the one the source iterator expected means the table was
        // modified, so iteration fails fast.
        if (owner.version != it.expectedVersion) {
            throw new ConcurrentModificationException();
        }

        int index = groupIndex;

        // The range starts just after the group and ends at index plus the group's size. Example:
        // groupIndex 4 with size 3 gives start 5 and end 7.
        return new SnapshotIterator(
                owner,
                index + 1,
                ComposableFunctions.groupSize(owner.groups, index) + index
        );
    }

    public SlotTableGroupIterable(SnapshotIterator table, int groupIndex) {
        this.table = table;
        this.groupIndex = groupIndex;
    }
}
