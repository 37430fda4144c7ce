/*
 * Records where one laid-out Paragraph sits inside a longer text: its character range, line range
 * and vertical span. Helpers convert between outer and paragraph-local coordinates, and equals,
 * hashCode and toString cover all seven fields.
 */
package unnamed;

import androidx.compose.ui.text.Paragraph;

public final class ParagraphInfo {
    public final Paragraph paragraph;
    public final int startIndex;
    public final int endIndex;
    /**
     * These four can be reassigned after construction. Because equals and hashCode read them,
     * don't change them while an instance is a key in a hash-based collection.
     */
    public int startLineIndex;
    public int endLineIndex;
    public float top;
    public float bottom;

    public ParagraphInfo(Paragraph paragraph, int startIndex, int endIndex, int startLineIndex, int endLineIndex, float top, float bottom) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
        this.top = top;
        this.bottom = bottom;
    }

    /**
     * Shifts down by top only, turning a paragraph-local rect into the enclosing text's space;
     * with top 40, a rect spanning y 10 to 20 ends up at 50 to 60.
     */
    public final Rect offsetRectByTop(Rect rect) {
        return rect.translate(Offsets.of(0.0F, this.top));
    }

    /**
     * Clamps before subtracting, with endIndex inclusive: for range 10 to 25, index 12 maps to 2,
     * 30 maps to 15 and 5 maps to 0.
     */
    public final int toLocalIndex(int globalIndex) {
        return ColorComposerKt.coerceIn(globalIndex, this.startIndex, this.endIndex) - this.startIndex;
    }

    /**
     * Mixes the fields in the same order that equals checks them; keep the two in step when adding
     * a field.
     */
    @Override
    public final int hashCode() {
        int result = this.paragraph.hashCode() * 31;
        result = HashUtil.hashInt(this.startIndex, result, 31);
        result = HashUtil.hashInt(this.endIndex, result, 31);
        result = HashUtil.hashInt(this.startLineIndex, result, 31);
        result = HashUtil.hashInt(this.endLineIndex, result, 31);
        result = HashUtil.hashFloat(this.top, result, 31);
        return Float.hashCode(this.bottom) + result;
    }

    @Override
    public final String toString() {
        var sb = new StringBuilder();
        sb.append("ParagraphInfo(paragraph=");
        sb.append(this.paragraph);
        sb.append(", startIndex=");
        sb.append(this.startIndex);
        sb.append(", endIndex=");
        sb.append(this.endIndex);
        sb.append(", startLineIndex=");
        sb.append(this.startLineIndex);
        sb.append(", endLineIndex=");
        sb.append(this.endLineIndex);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", bottom=");
        sb.append(this.bottom);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ParagraphInfo)) return false;
        var info = (ParagraphInfo) other;
        if (!CoroutineUtils.areEqual(this.paragraph, info.paragraph)) return false;
        if (this.startIndex != info.startIndex) return false;
        if (this.endIndex != info.endIndex) return false;
        if (this.startLineIndex != info.startLineIndex) return false;
        if (this.endLineIndex != info.endLineIndex) return false;
        if (!CoroutineUtils.areEqual(this.top, info.top)) return false;
        if (!CoroutineUtils.areEqual(this.bottom, info.bottom)) return false;
        return true;
    }
}
