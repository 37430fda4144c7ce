/*
 * Edit command that selects a range in a text buffer, with value equality over its two ends;
 * describe returns the same text as toString.
 */
package unnamed;

public final class SetSelectionCommand implements EditCommand {
    public final int start;
    public final int end;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void apply(final TextEditBuffer buffer) {
        // Both ends go through clamp with the bounds 0 and the buffer length before use.
        int a = ColorComposerKt.clamp(this.start, 0, buffer.length());
        int b = ColorComposerKt.clamp(this.end, 0, buffer.length());
        // Reversed ends are swapped, so setSelection gets the smaller one first: 7 and 2 give
        // setSelection(2, 7), and equal ends such as 4 and 4 take the else branch as
        // setSelection(4, 4).
        if (a < b) buffer.setSelection(a, b);
        else buffer.setSelection(b, a);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SetSelectionCommand)) return false;
        final SetSelectionCommand other = (SetSelectionCommand) o;
        if (this.start != other.start) return false;
        if (this.end != other.end) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int result = 0;
        // Starting from 0, the hash works out to start * 31 + end, so (2, 5) hashes to 67.
        result = result * PRIME + this.start;
        result = result * PRIME + this.end;
        return result;
    }

    @Override
    public String toString() {
        return StringBuilders.appendClose(
                StringBuilders.open("SetSelectionCommand(start=").append(this.start).append(", end="),
                this.end, ')');
    }

    @Override
    public String describe() {
        return this.toString();
    }
}
