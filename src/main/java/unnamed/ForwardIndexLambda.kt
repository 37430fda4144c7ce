/*
 * Delegates scrolling this list state to the index to scrollToIndexInternal.
 */
package unnamed

internal suspend fun ListState.scrollToIndex(index: Int) {
    ListState.scrollToIndexInternal(this, index)
}
