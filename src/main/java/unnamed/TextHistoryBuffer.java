/*
 * Keeps a newest-first linked chain of TextFieldValue snapshots. push prepends a node when the
 * text differs from the head. When only the non-text parts differ, it replaces the head's value
 * instead. A value equal to the head is ignored. After a prepend, the oldest node is dropped once
 * the running total of pushed text lengths exceeds MAX_LENGTH.
 */
package unnamed;

import androidx.compose.ui.text.input.TextFieldValue;

public final class TextHistoryBuffer {
    public final int MAX_LENGTH = 100_000;

    public Executor2 head;
    public Executor2 tail;
    public int totalLength;

    public Long cachedTime;
    public boolean pendingMerge;

    public final void push(TextFieldValue textFieldValue) {
        this.pendingMerge = false;
        // An exact repeat of the head value, text and everything else alike, leaves the chain
        // unchanged.
        if (CoroutineUtils.equal(textFieldValue, head != null ? (TextFieldValue) head.value : null))
            return;

        TextFieldValue headValue;
        boolean equal;
        if (CoroutineUtils.equal(textFieldValue.getText(), head != null
                && (headValue = (TextFieldValue) head.value) != null ? headValue.getText() : null)) {
            equal = true;
        } else {
            equal = false;
        }
        if (!equal) {
            // The new node links to the old head, and tail is cleared after each new entry.
            head = new Executor2(head, textFieldValue);
            tail = null;
            totalLength += textFieldValue.getText().length();
            // Trimming needs at least two nodes, so a single oversized entry is kept.
            if (totalLength > MAX_LENGTH && (head != null ? (Executor2) head.next : null) != null) {
                // Drop the oldest entry by cutting the chain after its second-to-last node
                Executor2 penultimate = head;
                while (true) {
                    Executor2 following;
                    Executor2 afterFollowing;
                    // For example, with A→B→C the walk starts at A; A.next.next is C, so it moves
                    // to B; B.next.next is null, so it stops. Setting B.next to null drops C. Each
                    // push drops at most one node.
                    if (penultimate != null && (following = (Executor2) penultimate.next) != null) {
                        afterFollowing = (Executor2) following.next;
                    } else {
                        afterFollowing = null;
                    }
                    if (afterFollowing == null) {
                        break;
                    }
                    penultimate = (Executor2) penultimate.next;
                }

                if (penultimate == null)
                    return;

                penultimate.next = null;
            }
        } else {
            if (head != null) {
                // With the same text, the head keeps its place and only its value changes, so a
                // change that keeps the text does not add an entry.
                head.value = textFieldValue;
            }
        }
    }
}
