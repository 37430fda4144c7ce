/*
 * Bundles the three functions for one run of lazy list items: the key and content type of an
 * index, and the content that draws that index.
 */
package unnamed;

/**
 * What a range of lazy list items is built from: the key of an index, its content type and the
 * composable content taking (scope, index, composer, changed).
 */
public final class CombinedSegment {
    public final EventChannel key;
    public final EventChannel type;
    public final QuadFunction item;

    public CombinedSegment(EventChannel key, EventChannel type, QuadFunction item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }
}
