/*
 * Mutable set of counters and flags that records how far a flex layout pass has progressed, with a
 * toString for debugging output.
 */
package unnamed;

public final class FlexLayoutState {

    public int available;
    public int flexLinePosition;
    public int position;
    public int offset;
    public int scrollingOffset;
    public int lastScrollDelta;
    /**
     * Both direction fields start at 1 rather than 0, so a fresh state already has a direction.
     */
    public int itemDirection = 1;
    public int layoutDirection = 1;
    public boolean recycle;
    public boolean infinite;

    @Override
    public String toString() {
        // toString reports only the eight int fields. It leaves out the recycle and infinite
        // flags.
        return "LayoutState{"
                + "mAvailable=" + available
                + ", mFlexLinePosition=" + flexLinePosition
                + ", mPosition=" + position
                + ", mOffset=" + offset
                + ", mScrollingOffset=" + scrollingOffset
                + ", mLastScrollDelta=" + lastScrollDelta
                + ", mItemDirection=" + itemDirection
                + ", mLayoutDirection=" + layoutDirection
                + '}';
    }
}
