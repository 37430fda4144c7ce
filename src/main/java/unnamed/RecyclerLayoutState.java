/*
 * Mutable state for one layout pass of a recycler list: target position, item counts, pre-layout
 * and measuring flags, animation flags and the current layout step. Callers check the step before
 * a phase and read the item count that fits the pass.
 */
package unnamed;

public final class RecyclerLayoutState {
    public int mTargetPosition = -1;
    public int mItemCount = 0;
    public boolean mStructureChanged = false;
    public boolean mInPreLayout = false;
    public long mFocusedItemId;
    public int mFocusedItemPosition;
    /**
     * Bit flag for the current layout step, starting at 1; checkLayoutStep tests it against a mask
     * of allowed steps.
     */
    public int mLayoutStep = 1;
    public int mPreviousLayoutItemCount = 0;
    public int mDeletedInvisibleItemCountSincePreviousLayout = 0;
    public boolean mTrackOldChangeHolders = false;
    public boolean mIsMeasuring = false;
    public boolean mRunSimpleAnimations = false;
    public boolean mRunPredictiveAnimations = false;

    public int scrollOffset;

    /**
     * Throws unless mLayoutStep shares a bit with accepted. For example, step 2 with mask 6
     * passes, while step 1 with mask 6 throws with "one of 110 but it is 1".
     */
    public final void checkLayoutStep(int accepted) {
        if ((mLayoutStep & accepted) == 0) {
            throw new IllegalStateException("Layout state should be one of "
                    + Integer.toBinaryString(accepted) + " but it is "
                    + Integer.toBinaryString(mLayoutStep));
        }
    }

    public final int getItemCountForLayout() {
        // Pre-layout sees the old count minus invisible deletions, so 10 previous items with 3
        // deleted invisible ones give 7; otherwise the current mItemCount is used.
        return mInPreLayout ? (mPreviousLayoutItemCount - mDeletedInvisibleItemCountSincePreviousLayout)
                : mItemCount;
    }

    @Override
    public final String toString() {
        // mData is always printed as null.
        return "State{"
                + "mTargetPosition=" + mTargetPosition
                + ", mData=" + null
                + ", mItemCount=" + mItemCount
                + ", mIsMeasuring=" + mIsMeasuring
                + ", mPreviousLayoutItemCount=" + mPreviousLayoutItemCount
                + ", mDeletedInvisibleItemCountSincePreviousLayout="
                + mDeletedInvisibleItemCountSincePreviousLayout
                + ", mStructureChanged=" + mStructureChanged
                + ", mInPreLayout=" + mInPreLayout
                + ", mRunSimpleAnimations=" + mRunSimpleAnimations
                + ", mRunPredictiveAnimations=" + mRunPredictiveAnimations
                + '}';
    }
}
