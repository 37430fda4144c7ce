/*
 * Scrolls a list toward an item in capped animated passes, estimating distance from visible item
 * sizes. Each frame scrolls by the animation's delta and ends the pass when the target is passed,
 * a list end is hit or the pass bound is reached. Once the item is visible, ItemFoundException
 * carries it and the last animation into one final animation and a snap.
 */
package unnamed

import kotlin.math.abs

// If one index is ahead another
private fun Boolean.isBeyondPosition(
    state: ListState,
    row: Int,
    col: Int,
): Boolean {
    // Forward case: true when the first visible row lies past row, or on it with a larger offset;
    // with row 5 and col 10, first visible 5 at offset 12 counts.
    return if (this) {
        state.getFirstVisibleIndex() > row ||
            (state.getFirstVisibleIndex() == row && state.getFirstVisibleOffset() > col)
    } else {
        state.getFirstVisibleIndex() < row ||
            (state.getFirstVisibleIndex() == row && state.getFirstVisibleOffset() < col)
    }
}

internal suspend fun ScrollerScope.smoothScrollToItem(
    state: ListState,
    index: Int,
    scrollOffset: Int,
) {
    try {
        val targetDistancePx = state.densityState.value.toPx(TargetDistance)
        val boundDistancePx = state.densityState.value.toPx(BoundDistance)
        var loop = true
        var anim = newAnimation(0f)
        val visibleItem = findVisibleItem(state, index)
        if (visibleItem != null) {
            // Throwing here goes straight to the final animation when the item is already visible.
            throw ItemFoundException(visibleItem, anim)
        }
        val forward = index > state.getFirstVisibleIndex()
        var loops = 1
        while (loop && state.getLayoutInfo().getTotalItemsCount() > 0) {
            val visibleItems = state.getLayoutInfo().getVisibleItems()
            // Estimate the remaining distance from the average visible item size
            val averageSize = visibleItems.sumOf { it.size } / visibleItems.size
            // With index 20, first visible 10, average 50 px, scrollOffset 0 and first offset 30,
            // the estimate is 470 px.
            val expectedDistance = ((index - state.getFirstVisibleIndex()) * averageSize).toFloat() +
                scrollOffset - state.getFirstVisibleOffset()
            val target = if (abs(expectedDistance) < targetDistancePx) {
                expectedDistance
            } else if (forward) {
                targetDistancePx
            } else {
                -targetDistancePx
            }

            anim = anim.copy(value = 0f)
            var prevValue = 0f
            anim.animateTo(target, sequential = anim.velocity != 0f) {
                val delta = value - prevValue
                val consumed = scrollBy(delta)
                prevValue = value
                val foundItem = findVisibleItem(state, index)
                if (foundItem != null) {
                    throw ItemFoundException(foundItem, anim)
                }
                if (forward.isBeyondPosition(state, index, scrollOffset)) {
                    // Went past the target: jump to it directly
                    state.snapToItem(index, scrollOffset)
                    loop = false
                    cancelAnimation()
                } else if (delta != consumed) {
                    // Hit an end of the list
                    loop = false
                    cancelAnimation()
                } else if (abs(value) >= boundDistancePx * loops) {
                    // Ends only this pass: loop stays true, and since loops grows each pass, pass
                    // 3 allows three boundDistancePx.
                    cancelAnimation()
                }
            }
            loops++
        }
    } catch (e: ItemFoundException) {
        // The target item is visible: animate the rest of the way to it
        val lastAnim = e.previousAnimation.copy(value = 0f)
        val target = (e.item.offset + scrollOffset).toFloat()
        var prevValue = 0f
        lastAnim.animateTo(target, sequential = lastAnim.velocity != 0f) {
            val delta = value - prevValue
            val consumed = scrollBy(delta)
            prevValue = value
            if (delta != consumed) {
                cancelAnimation()
            }
        }
        // Snaps afterwards so the final position is exact even if the animation stopped early at a
        // list end.
        state.snapToItem(index, scrollOffset)
    }
}
