/*
 * Pairs a TimedEntry with a start and end int, stored as given with no checks.
 */
package unnamed;

public final class SpanRange2 {

    public final int start;
    public final int end;
    public final TimedEntry span;

    public SpanRange2(int start, int end, TimedEntry span) {
        this.start = start;
        this.end = end;
        this.span = span;
    }
}
