/*
 * Immutable range [start, end) of a text carrying an item and a tag, with value equality over all
 * four fields. The constructor rejects reversed bounds, and the three-argument form uses an empty
 * tag.
 */
package unnamed;

import java.util.Objects;

/**
 * A style (or placeholder) attached to the characters [start, end) of a text, with an optional
 * tag; the tree's own counterpart of Compose's AnnotatedString.Range for its text styles.
 */
public final class StyleRange {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public StyleRange(Object item, int start, int end, String tag) {
        // Equal bounds are allowed and give an empty range, e.g. (item, 3, 3); only start > end,
        // e.g. (item, 5, 2), throws.
        if (start > end) {
            throw new IllegalArgumentException("Reversed range is not supported");
        }
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    public StyleRange(Object item, int start, int end) {
        this(item, start, end, "");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StyleRange)) {
            return false;
        }
        StyleRange range = (StyleRange) other;
        return Objects.equals(item, range.item) && start == range.start && end == range.end && Objects.equals(tag, range.tag);
    }

    @Override
    public int hashCode() {
        // Combines item, start, end and tag with multiplier 31, in the same field order equals
        // compares, so equal ranges get equal hashes.
        return ((((item != null ? item.hashCode() : 0) * 31 + start) * 31 + end) * 31) + tag.hashCode();
    }

    @Override
    public String toString() {
        return "Range(item=" + item + ", start=" + start + ", end=" + end + ", tag=" + tag + ')';
    }
}
