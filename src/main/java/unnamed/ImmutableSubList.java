/*
 * A read-only window of length elements into a backing immutable list, starting offset elements
 * in. It shares the backing array through internalArray and translates indexes instead of copying
 * elements.
 */
package unnamed;

public final class ImmutableSubList extends BaseImmutableList {
    public final BaseImmutableList backingList;
    public final transient int length;
    public final transient int offset;

    public ImmutableSubList(BaseImmutableList backingList, int offset, int length) {
        this.backingList = backingList;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        // Indexes are checked against the window length, not the backing size, so positions
        // outside the window fail even if the backing list has them.
        ColorMathKt.checkElementIndex(index, length);
        return backingList.get(index + offset);
    }

    @Override
    public final int getEndIndex() {
        // Bounds are given in backing-array terms. For example, a backing start of 2, offset 3 and
        // length 4 give start 5 and end 9.
        return backingList.getStartIndex() + offset + length;
    }

    @Override
    public final int getStartIndex() {
        return backingList.getStartIndex() + offset;
    }

    @Override
    public final Object[] internalArray() {
        return backingList.internalArray();
    }

    @Override
    public final boolean isPartialView() {
        // Always true: the view exposes only part of the array it shares.
        return true;
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final BaseImmutableList subList(int fromIndex, int toIndex) {
        // For example, with offset 3, subList(1, 4) is checked against this window and then
        // becomes backing.subList(4, 7), so the new view is built on the backing list, not on this
        // one.
        ColorMathKt.checkPositionIndexes(fromIndex, toIndex, length);
        BaseImmutableList list = backingList;
        int i = offset;
        return list.subList(fromIndex + i, toIndex + i);
    }
}
