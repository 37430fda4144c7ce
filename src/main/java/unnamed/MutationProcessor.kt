/*
 * Applies one paging mutation to the node's presented list and reports what changed. A refresh
 * insert builds a PageStore snapshot, hands it to node.fetch and then sends a viewport hint. Other
 * inserts and drops edit the provider's segments, item count and placeholder counts in place, and
 * report exact positions to the notifier. Afterwards the pending flag decides whether the last
 * loaded index is hinted again, and every Insert or Drop ends by notifying node.listeners.
 */
package unnamed

import kotlin.Unit

class MutationProcessor(
    private val mutation: Mutation,
    private val node: ProviderNode
) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        // Only a REFRESH Insert takes this branch; every other mutation, including a non-refresh
        // Insert, is applied incrementally in the else branch.
        if (mutation is Insert && mutation.loadType == LoadType.REFRESH) {
            // A refresh presents a whole new list instead of updating the current one.
            node.pending = false
            val snapshot = PageStore(mutation)
            val presented = ChangeFlag()
            val provider = node.provider
            val loadedIndex = node.loadedIndex
            // fetch is handed the ListPresentedAction that shares presented; its result, if not
            // null, becomes the new loadedIndex.
            val newIndex = node.fetch(provider, snapshot, loadedIndex, ListPresentedAction(node, snapshot, presented, 5))
            // presented must have been set during fetch; otherwise the refresh fails here before
            // the load states are updated.
            if (!presented.value) {
                throw IllegalStateException("Missing call to onListPresentable after new list was presented. If you are seeing this exception, it is generally an indication of an issue with Paging. Please file a bug so we can fix it at: https://issuetracker.google.com/issues/new?component=413106")
            }
            node.updateStates(mutation.sourceStates, mutation.mediatorStates)
            if (newIndex == null) {
                val delegate = node.secondaryDelegate
                if (delegate != null) {
                    // With no index to restore, both hint positions point at the middle of the
                    // snapshot, e.g. itemCount 40 gives 20, along with the first and last segment
                    // bounds.
                    val half = snapshot.itemCount / 2
                    val firstMin = snapshot.firstSegmentMin()
                    val lastMax = snapshot.lastSegmentMax()
                    delegate.dispatch(ViewportHintInitial(half, half, firstMin, lastMax))
                }
            } else {
                node.loadedIndex = newIndex
                val delegate = node.secondaryDelegate
                if (delegate != null) {
                    delegate.dispatch(snapshot.getPlaceholderAt(newIndex))
                }
            }
        } else {
            if (node.pendingFlag.enabled) {
                // When pendingFlag is enabled, the update waits for AnimationUtils.awaitIdle
                // before touching the provider.
                AnimationUtils.awaitIdle()
            }
            val provider = node.provider
            val event = mutation
            val notifier = node.notifier
            if (event is Insert) {
                val count = provider.countItems(event.items)
                val itemCount = provider.totalSize()
                when (event.loadType) {
                    LoadType.APPEND -> {
                        // Trailing placeholders filled by new items are reported as changed and
                        // the rest as inserted: 3 trailing placeholders and 5 new items give 3
                        // changed rows at changedStart and 2 inserted after them.
                        val changed = Math.min(provider.trailingPlaceholders, count)
                        val changedStart = provider.leadingPlaceholders + provider.itemCount
                        val inserted = count - changed
                        val segments = provider.segments
                        segments.addAll(segments.size, event.items)
                        provider.itemCount += count
                        provider.trailingPlaceholders = event.placeholdersAfter
                        notifier.onChanged(changedStart, changed)
                        notifier.onInserted(changedStart + changed, inserted)
                        // The size change left over after the inserted rows comes from the new
                        // placeholdersAfter; e.g. a total going from 13 to 19 with 2 inserted adds
                        // 4 rows at the new end, 15.
                        val placeholderDelta = provider.totalSize() - itemCount - inserted
                        if (placeholderDelta > 0) {
                            notifier.onInserted(provider.totalSize() - placeholderDelta, placeholderDelta)
                        } else if (placeholderDelta < 0) {
                            notifier.onRemoved(provider.totalSize(), -placeholderDelta)
                        }
                    }
                    LoadType.PREPEND -> {
                        // Mirror of APPEND at the front: 2 leading placeholders and 5 new items
                        // change rows 0..1 and insert 3 rows at 0.
                        val changed = Math.min(provider.leadingPlaceholders, count)
                        val changedStart = provider.leadingPlaceholders - changed
                        val inserted = count - changed
                        provider.segments.addAll(0, event.items)
                        provider.itemCount += count
                        provider.leadingPlaceholders = event.placeholdersBefore
                        notifier.onChanged(changedStart, changed)
                        notifier.onInserted(0, inserted)
                        val placeholderDelta = provider.totalSize() - itemCount - inserted
                        if (placeholderDelta > 0) {
                            notifier.onInserted(0, placeholderDelta)
                        } else if (placeholderDelta < 0) {
                            notifier.onRemoved(0, -placeholderDelta)
                        }
                    }
                    // REFRESH inserts are taken by the first branch, so they do not reach here.
                    LoadType.REFRESH -> throw IllegalArgumentException()
                }
                notifier.listener.onStateUpdated(event.sourceStates, event.mediatorStates)
            } else if (event is Drop) {
                val oldSize = provider.totalSize()
                if (event.loadType == LoadType.PREPEND) {
                    val oldLeading = provider.leadingPlaceholders
                    // removeMatching takes out the range minIndex..maxIndex, and its result is
                    // subtracted from itemCount.
                    val removed = provider.removeMatching(IntRange(event.minIndex, event.maxIndex))
                    provider.itemCount -= removed
                    provider.leadingPlaceholders = event.count
                    val sizeDelta = provider.totalSize() - oldSize
                    if (sizeDelta > 0) {
                        notifier.onInserted(0, sizeDelta)
                    } else if (sizeDelta < 0) {
                        notifier.onRemoved(0, -sizeDelta)
                    }
                    // Leading rows from changedStart up to event.count turned from items into
                    // placeholders; e.g. oldLeading 2, sizeDelta -3 and count 3 give changedStart
                    // 0 and 3 changed rows.
                    val changedStart = Math.max(0, oldLeading + sizeDelta)
                    val changedCount = event.count - changedStart
                    if (changedCount > 0) {
                        notifier.onChanged(changedStart, changedCount)
                    }
                    notifier.onLoadStateChanged(LoadType.PREPEND)
                } else {
                    val oldTrailing = provider.trailingPlaceholders
                    val removed = provider.removeMatching(IntRange(event.minIndex, event.maxIndex))
                    provider.itemCount -= removed
                    provider.trailingPlaceholders = event.count
                    val sizeDelta = provider.totalSize() - oldSize
                    if (sizeDelta > 0) {
                        notifier.onInserted(oldSize, sizeDelta)
                    } else if (sizeDelta < 0) {
                        // Shrinking removes rows from the old end, so the removal starts at
                        // oldSize + sizeDelta.
                        notifier.onRemoved(oldSize + sizeDelta, -sizeDelta)
                    }
                    // Only trailing placeholders that survived the shrink are left unchanged; any
                    // beyond them are reported as changed, e.g. oldTrailing 2, sizeDelta -3 and
                    // count 1 leave none, so 1 row at totalSize - 1 changes.
                    val removedPlaceholders = if (sizeDelta < 0) Math.min(oldTrailing, -sizeDelta) else 0
                    val changedCount = event.count - (oldTrailing - removedPlaceholders)
                    if (changedCount > 0) {
                        notifier.onChanged(provider.totalSize() - event.count, changedCount)
                    }
                    notifier.onLoadStateChanged(LoadType.APPEND)
                }
            } else if (event is PaletteResult) {
                notifier.listener.onStateUpdated(event.sourceStates, event.mediatorStates)
            }
            if (mutation is Drop) {
                // A Drop clears pending whatever the load states are.
                node.pending = false
            }
            if (mutation is Insert) {
                val states = node.stateHolder.states
                val prependEnd = states.prepend.enabled
                val appendEnd = states.append.enabled
                val loadType = mutation.loadType
                // No hint is needed once the loaded direction has reached its end.
                val needsHint = !(loadType == LoadType.PREPEND && prependEnd || loadType == LoadType.APPEND && appendEnd)
                val allEmpty = mutation.items.all { it.data.isEmpty() }
                if (!needsHint) {
                    node.pending = false
                } else if (node.pending || allEmpty) {
                    val provider2 = node.provider
                    // The last loaded index is hinted again when every inserted page is empty or
                    // the index falls outside leading..leading+itemCount, both ends included; e.g.
                    // with 10 leading and 20 items, index 5 or 31 resends while 10..30 clears
                    // pending.
                    val resend = allEmpty ||
                        node.loadedIndex < provider2.leadingPlaceholders ||
                        node.loadedIndex > provider2.leadingPlaceholders + provider2.itemCount
                    if (resend) {
                        val delegate = node.secondaryDelegate
                        if (delegate != null) {
                            delegate.dispatch(node.provider.getPlaceholderAt(node.loadedIndex))
                        }
                    } else {
                        node.pending = false
                    }
                }
            }
        }
        // Both branches end here, so listeners hear about every Insert or Drop, refresh included,
        // but not other mutation types.
        if (mutation is Insert || mutation is Drop) {
            val listeners = node.listeners
            for (listener in listeners) {
                listener.notifyChanged()
            }
        }
    }

}
