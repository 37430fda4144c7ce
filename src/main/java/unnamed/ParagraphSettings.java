/*
 * Immutable holder that the styled text reads for paragraph layout; all four values are fixed at
 * construction.
 */
package unnamed;

import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextIndent;

/**
 * The paragraph part of a text style (Compose's ParagraphStyle) that the styled text reads:
 * direction (null for the default), indent, line height (a packed TextUnit) and line height style.
 */
public final class ParagraphSettings {
    public final TextDirectionKind textDirection;
    public final TextIndent textIndent;
    /**
     * The line height is a packed TextUnit in a long, so it carries both the number and its unit
     * and must be unpacked before use as a size.
     */
    public final long lineHeight;
    public final LineHeightStyle lineHeightStyle;

    public ParagraphSettings(TextDirectionKind textDirection, TextIndent textIndent, long lineHeight, LineHeightStyle lineHeightStyle) {
        this.textDirection = textDirection;
        this.textIndent = textIndent;
        this.lineHeight = lineHeight;
        this.lineHeightStyle = lineHeightStyle;
    }
}
