/*
 * Each position is shifted by offset, the number of leading placeholders still present, before it
 * is passed to the delegate. offset, remaining and itemCount are updated by every insert and
 * remove, so callbacks must arrive in the order the diff produces them. lastOp guards the trailing
 * edge and placeholderState the leading edge, so each edge is converted in only one direction per
 * pass.
 */
package unnamed;

/**
 * {@link ListUpdateListener} wrapper that shifts positions by the new list's leading
 * placeholders and reports edge inserts and removals as placeholder changes.
 * <p>
 * {@code lastOp} and {@code placeholderState}: 1 = untouched, 2 = items turned into
 * placeholders, 3 = placeholders turned into items.
 */
public final class OffsetListUpdater implements ListUpdateListener {

    public final PlaceholderList oldList;
    public int offset;
    public int remaining;
    public int lastOp;
    public int placeholderState;
    public int itemCount;

    public final ListUpdateListener delegate;

    public OffsetListUpdater(final PlaceholderList newList,
                      final PlaceholderList oldList,
                      final ListUpdateListener callback) {
        this.oldList = oldList;
        delegate = callback;

        // newList is cast to ValueProvider to read its counts, so a PlaceholderList that does not
        // implement ValueProvider fails here.
        final ValueProvider v = (ValueProvider) newList;
        offset = v.leadingPlaceholders;
        remaining = v.trailingPlaceholders;
        itemCount = v.itemCount;

        placeholderState = 1;
        lastOp = 1;
    }

    @Override
    public void onChanged(final int startPosition, final int count, final Object payload) {
        // Changes and moves inside the item range need only the offset shift.
        delegate.onChanged(startPosition + offset, count, payload);
    }

    @Override
    public void onMoved(final int fromPosition, final int toPosition) {
        delegate.onMoved(fromPosition + offset, toPosition + offset);
    }

    @Override
    public void onInserted(final int startPosition, final int count) {
        boolean dispatched = false;

        // An insert at or past the end first fills trailing placeholders. Example: itemCount 10,
        // remaining 3, offset 2, inserting 5 at position 10 sends onChanged(12, 3,
        // PLACEHOLDER_TO_ITEM) and onInserted(15, 2), leaving remaining at 0.
        if (startPosition >= itemCount && lastOp != 2) {
            final int placeholdersToItems = Math.min(count, remaining);
            if (placeholdersToItems > 0) {
                lastOp = 3;
                delegate.onChanged(startPosition + offset, placeholdersToItems,
                        PlaceholderChangeType.PLACEHOLDER_TO_ITEM);
                remaining -= placeholdersToItems;
            }

            final int insertedBeyondOld = count - placeholdersToItems;
            if (insertedBeyondOld > 0) {
                delegate.onInserted(startPosition + offset + placeholdersToItems,
                        insertedBeyondOld);
            }
            dispatched = true;
        }
        if (!dispatched) {
            boolean dispatchedBeforePlaceholder = false;
            // An insert at the front uses up leading placeholders just before the current offset.
            // Example: offset 4, inserting 3 at 0 sends onChanged(1, 3) and sets offset to 1.
            // Inserting 6 instead sends onChanged(0, 4) and then onInserted(0, 2).
            if (startPosition <= 0 && placeholderState != 2) {
                final int placeholdersToItems = Math.min(count, offset);
                if (placeholdersToItems > 0) {
                    placeholderState = 3;
                    delegate.onChanged(0 - placeholdersToItems + offset, placeholdersToItems,
                            PlaceholderChangeType.PLACEHOLDER_TO_ITEM);
                    offset -= placeholdersToItems;
                }
                final int insertedBeforeOld = count - placeholdersToItems;
                if (insertedBeforeOld > 0) {
                    delegate.onInserted(0 + offset, insertedBeforeOld);
                }
                dispatchedBeforePlaceholder = true;
            }
            if (!dispatchedBeforePlaceholder) {
                delegate.onInserted(startPosition + offset, count);
            }
        }
        // itemCount tracks the current item count so that later edge checks see the list as
        // already updated.
        itemCount += count;
    }

    @Override
    public void onRemoved(final int startPosition, final int count) {
        boolean dispatched = false;
        // A removal reaching the end turns items back into placeholders, but only up to the old
        // list's trailing placeholders minus those now present. A negative result is clamped to 0.
        // Example: old trailing 2, remaining 0, offset 0, removing 5 at position 7 sends
        // onChanged(7, 2, ITEM_TO_PLACEHOLDER) and then onRemoved(9, 3).
        if (startPosition + count >= itemCount && lastOp != 3) {
            int placeholdersChanged = Math.min(
                    ((ValueProvider) oldList).trailingPlaceholders - remaining, count);
            if (placeholdersChanged < 0) {
                placeholdersChanged = 0;
            }
            final int placeholdersRemoved = count - placeholdersChanged;
            if (placeholdersChanged > 0) {
                lastOp = 2;
                delegate.onChanged(startPosition + offset, placeholdersChanged,
                        PlaceholderChangeType.ITEM_TO_PLACEHOLDER);
                remaining += placeholdersChanged;
            }
            if (placeholdersRemoved > 0) {
                delegate.onRemoved(startPosition + offset + placeholdersChanged,
                        placeholdersRemoved);
            }
            dispatched = true;
        }
        if (!dispatched) {
            boolean dispatchedBeforePlaceholder = false;
            // At the front, removal happens first and conversion second, so the converted
            // placeholders stay next to the items. Example: old leading 3, offset 1, removing 4 at
            // 0 sends onRemoved(1, 2) and onChanged(1, 2, ITEM_TO_PLACEHOLDER), and offset becomes
            // 3.
            if (startPosition <= 0 && placeholderState != 3) {
                int placeholdersChanged = Math.min(
                        ((ValueProvider) oldList).leadingPlaceholders - offset, count);
                if (placeholdersChanged < 0) {
                    placeholdersChanged = 0;
                }
                final int placeholdersRemoved = count - placeholdersChanged;
                if (placeholdersRemoved > 0) {
                    delegate.onRemoved(0 + offset, placeholdersRemoved);
                }
                if (placeholdersChanged > 0) {
                    placeholderState = 2;
                    delegate.onChanged(0 + offset, placeholdersChanged,
                            PlaceholderChangeType.ITEM_TO_PLACEHOLDER);
                    offset += placeholdersChanged;
                }
                dispatchedBeforePlaceholder = true;
            }
            if (!dispatchedBeforePlaceholder) {
                delegate.onRemoved(startPosition + offset, count);
            }
        }
        // The count is reduced by the whole removal, including items that became placeholders.
        itemCount -= count;
    }
}
