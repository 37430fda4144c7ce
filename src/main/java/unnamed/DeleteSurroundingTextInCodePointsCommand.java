/*
 * Edit command that deletes a given number of code points before the cursor and after the
 * selection start, counting a high-low surrogate pair as one code point. The constructor validates
 * both counts, and apply first measures each range in chars and then removes both. Equality and
 * hashing use only the two counts.
 */
package unnamed;

public final class DeleteSurroundingTextInCodePointsCommand implements EditCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingTextInCodePointsCommand(int i, int i2) {
        this.lengthBeforeCursor = i;
        this.lengthAfterCursor = i2;
        // The fields are assigned before this check, but a negative count still fails construction
        // with IllegalArgumentException.
        if (i < 0 || i2 < 0) {
            throw new IllegalArgumentException(("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + i + " and " + i2 + " respectively.").toString());
        }
    }

    @Override
    public final void apply(TextEditBuffer textEditBuffer) {
        int i = this.lengthBeforeCursor;
        int i2 = 0;
        int i3 = 0;
        // Walks back from the cursor one code point per step and stops early at the buffer start.
        // Example: for "a" followed by one emoji (three chars) with the cursor at 3, one step
        // gives i3 = 1, finds a high and then a low surrogate at 1 and 2, and grows i3 to 2.
        for (int i4 = 0; i4 < i; i4++) {
            i3++;
            if (textEditBuffer.cursorPosition > i3) {
                char cCharAt = textEditBuffer.charAt((textEditBuffer.cursorPosition - i3) - 1);
                char cCharAt2 = textEditBuffer.charAt(textEditBuffer.cursorPosition - i3);
                if (Character.isHighSurrogate(cCharAt) && Character.isLowSurrogate(cCharAt2)) {
                    i3++;
                }
            }
            if (i3 == textEditBuffer.cursorPosition) {
                break;
            }
        }
        int i5 = this.lengthAfterCursor;
        // Mirrors the backward walk, counting forward from selectionStart and stopping at the
        // buffer end.
        for (int i6 = 0; i6 < i5; i6++) {
            i2++;
            if (textEditBuffer.selectionStart + i2 < textEditBuffer.length()) {
                char cCharAt3 = textEditBuffer.charAt((textEditBuffer.selectionStart + i2) - 1);
                char cCharAt4 = textEditBuffer.charAt(textEditBuffer.selectionStart + i2);
                if (Character.isHighSurrogate(cCharAt3) && Character.isLowSurrogate(cCharAt4)) {
                    i2++;
                }
            }
            if (textEditBuffer.selectionStart + i2 == textEditBuffer.length()) {
                break;
            }
        }
        // The forward range is removed first, and deleting text at or after selectionStart does
        // not shift positions before it.
        textEditBuffer.delete(textEditBuffer.selectionStart, textEditBuffer.selectionStart + i2);
        textEditBuffer.delete(textEditBuffer.cursorPosition - i3, textEditBuffer.cursorPosition);
    }

    @Override
    public final String describe() {
        return toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteSurroundingTextInCodePointsCommand)) {
            return false;
        }
        DeleteSurroundingTextInCodePointsCommand deleteSurroundingTextInCodePointsCommand = (DeleteSurroundingTextInCodePointsCommand) obj;
        return this.lengthBeforeCursor == deleteSurroundingTextInCodePointsCommand.lengthBeforeCursor && this.lengthAfterCursor == deleteSurroundingTextInCodePointsCommand.lengthAfterCursor;
    }

    @Override
    public final int hashCode() {
        // Example: counts 2 and 1 hash to 63.
        return (this.lengthBeforeCursor * 31) + this.lengthAfterCursor;
    }

    @Override
    public final String toString() {
        return "DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=" + this.lengthBeforeCursor + ", lengthAfterCursor=" + this.lengthAfterCursor + ')';
    }
}
