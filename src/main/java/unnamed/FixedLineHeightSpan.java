/*
 * Forces each line the span covers to a fixed height by rescaling the font's ascent and descent.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;

    public FixedLineHeightSpan(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    @Override
    public final void chooseHeight(CharSequence charSequence, int i, int i2, int i3, int i4, Paint.FontMetricsInt fontMetricsInt) {
        int i5 = fontMetricsInt.descent - fontMetricsInt.ascent;
        // A zero or negative metric height is left untouched, which also avoids dividing by zero
        // below.
        if (i5 <= 0) {
            return;
        }
        int ceil = (int) (float) Math.ceil(this.lineHeight);
        // Descent keeps its share of the line. For example, ascent -20, descent 5 and height 30.2
        // give a height of 31, descent ceil(5*31/25) = 7 and ascent 7 - 31 = -24.
        int ceil2 = (int) Math.ceil((double) fontMetricsInt.descent * (ceil * 1.0f / i5));
        fontMetricsInt.descent = ceil2;
        fontMetricsInt.ascent = ceil2 - ceil;
    }
}
