/*
 * Holds mutable state for a layout pass: the space available, the current position, the two
 * direction values, and the start and end lines.
 */
package unnamed;

public final class LayoutState {
    public int available;
    public int currentPosition;
    public int layoutDirection;
    public int itemDirection;
    public boolean isPreLayout;
    public boolean shouldRecycle;
    public boolean stopped;
    public int startLine;
    public int endLine;

    public LayoutState() {
        super();
        // Recycling starts enabled; the other flags default to false.
        this.shouldRecycle = true;
        this.startLine = 0;
        this.endLine = 0;
        return;
    }

    @Override
    public final String toString() {
        // Prints available, currentPosition, itemDirection, layoutDirection, startLine and
        // endLine, but omits isPreLayout, shouldRecycle and stopped.
        return StringBuilders.appendAndClose(StringBuilders.newBuilder("LayoutState{mAvailable=").append(this.available).append(", mCurrentPosition=").append(this.currentPosition).append(", mItemDirection=").append(this.itemDirection).append(", mLayoutDirection=").append(this.layoutDirection).append(", mStartLine=").append(this.startLine).append(", mEndLine="), this.endLine, '}');
    }
}
