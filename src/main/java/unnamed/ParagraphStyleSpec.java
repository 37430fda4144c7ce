/*
 * Holds inputs for styling a text range: base and overlay StyleBits, a density, start and end
 * indices, spans and a flag, plus mutable cache and flags fields; mergeStyles combines the two
 * StyleBits.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.unit.Density;

public final class ParagraphStyleSpec {
    public static final StyleValue DEFAULT = new StyleValue(null, 27);

    public final StyleBits baseStyle;
    public final StyleBits overlayStyle;
    public final Density density;
    public final int startIndex;
    public final int endIndex;
    public final List spans;
    public final boolean flagEnabled;
    public LayoutCache cache;
    public int flags;

    public ParagraphStyleSpec(StyleBits baseStyle, StyleBits overlayStyle, Density density, int startIndex, int endIndex, List spans, boolean flagEnabled) {
        this.baseStyle = baseStyle;
        this.overlayStyle = overlayStyle;
        this.density = density;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.spans = spans;
        this.flagEnabled = flagEnabled;
    }

    public StyleBits mergeStyles() {
        StyleBits s = baseStyle;
        StyleBits other = overlayStyle;
        // With an empty overlay the base instance itself is returned, not a copy.
        if (other.isEmpty()) return s;
        StyleBits result = new StyleBits();
        // Each of the four fields is combined with |, so whatever is set in either style is set in
        // the result.
        result.first = s.first | other.first;
        result.second = s.second | other.second;
        result.third = s.third | other.third;
        result.fourth = s.fourth | other.fourth;
        return result;
    }
}
