/*
 * Keeps ints in a list-backed binary heap with the largest value at index 0. push sifts a value up
 * past smaller parents. pop returns the top value after removing every copy of it from the top.
 * add appends without sifting.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IntMinHeap {
    public final List items;

    public IntMinHeap(int capacity) {
        items = new ArrayList<>(25);
    }

    public final int pop() {
        if (items.size() > 0) {
            final int first = ((Number) items.get(0)).intValue();
            while (!items.isEmpty() && ((Number) items.get(0)).intValue() == first) {

                items.set(0, JoinUtils.lastElement(items));
                items.remove(items.size() - 1);
                final int size = items.size();
                int i = 0;
                final int half = items.size() >>> 1;
                // Sift down. half is the first index without children, so each i checked has a
                // left child at 2i+1. The loop swaps with the larger child while that child
                // exceeds the parent, and takes the left child on a tie.
                while (i < half) {
                    final int first2 = ((Number) items.get(i)).intValue();
                    final int right = (i + 1) * 2;
                    final int index = right - 1;
                    final int first3 = ((Number) items.get(index)).intValue();
                    if (right < size) {
                        final int rightValue = ((Number) items.get(right)).intValue();
                        if (rightValue > first3) {
                            if (rightValue > first2) {
                                items.set(i, rightValue);
                                items.set(right, first2);
                                i = right;
                                continue;
                            }
                            break;
                        }
                    }
                    if (first3 <= first2) {
                        break;
                    }
                    items.set(i, first3);
                    items.set(index, first2);
                    i = index;
                }

            }
            return first;
        }

        // An empty heap ends in an exception: either from illegalState, or from throw null, which
        // raises a NullPointerException.
        ColorComposerKt.illegalState(("Set is empty").toString());
        throw null;
    }

    public final void push(final int newElement) {
        // Only the top and last elements are checked, so an equal value stored elsewhere is still
        // inserted.
        if (!this.items.isEmpty()) {
            final List list = this.items;
            if (((Number) list.get(0)).intValue() == newElement) {
                return;
            }
            if (((Number) this.items.get(items.size() - 1)).intValue() == newElement) {
                return;
            }
        }
        int index = items.size();
        items.add(newElement);
        while (index > 0) {
            // The parent of index is (index + 1) / 2 - 1. For index 4 that is 1, and for index 2
            // it is 0.
            final int n = (index + 1 >>> 1) - 1;
            final int first = ((Number) items.get(n)).intValue();
            if (newElement <= first) {
                break;
            }
            items.set(index, ((Number) items.get(n)).intValue());
            index = n;
        }
        items.set(index, newElement);
    }

    public IntMinHeap() {
        items = new ArrayList<>();
    }

    public final IntMinHeap add(final Object element) {
        items.add(element);
        return this;
    }
}
