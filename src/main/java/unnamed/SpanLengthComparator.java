/*
 * Compares two pairs by value minus key, both read as numbers. For example, (2, 10) has length 8
 * and sorts before (0, 12), which has length 12; equal lengths compare as 0.
 */
package unnamed;

import java.util.Comparator;

/**
 * Orders (start, end) spans by their length, end - start, shortest first: the head of a queue
 * built with it is the shortest span kept (DispatchingTask's widest-line measure).
 */
public final class SpanLengthComparator implements Comparator<KeyValuePair> {
    public static final SpanLengthComparator INSTANCE = new SpanLengthComparator();

    @Override
    public int compare(KeyValuePair a, KeyValuePair b) {
        int lengthA = ((Number) a.value).intValue() - ((Number) a.key).intValue();
        int lengthB = ((Number) b.value).intValue() - ((Number) b.key).intValue();
        // Integer.compare avoids the overflow that subtracting one length from the other could
        // cause.
        return Integer.compare(lengthA, lengthB);
    }
}
