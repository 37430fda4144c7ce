/*
 * Immutable holder of three values fixed at construction: an int index, a key of any type and an
 * int offset.
 */
package unnamed;

/** The first visible item of a measured lazy list: its index, key and offset in the viewport. */
public final class ContentItem {
    public final int index;
    public final Object key;
    public final int offset;

    public ContentItem(int index, Object key, int offset) {
        this.index = index;
        this.key = key;
        this.offset = offset;
    }
}
