package unnamed;

/**
 * Holds a text with start, end and flags values; the two-argument constructor fixes end to 3 and
 * flags to 4, the other sets flags to -1.
 */
public final class LineSpec {
    public final int end;
    public final int flags;
    public final int start;
    public final String text;

    public LineSpec(String str, int start, int end) {
        this.text = str;
        this.start = start;
        this.end = end;
        this.flags = -1;
    }

    public LineSpec(String str, int i) {
        this.text = str;
        this.start = i;
        this.end = 3;
        this.flags = 4;
    }
}
