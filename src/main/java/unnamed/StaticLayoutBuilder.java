/*
 * Mutable settings for an Android StaticLayout. The constructor fills in defaults: normal
 * alignment, no line limit, spacing 0 and 1.0, and padding on. build turns these settings into a
 * layout through StaticLayout.Builder. It also normalises text, width and end, and writes end and
 * alignment back, so later builds start from those values.
 */
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

public final class StaticLayoutBuilder {
    public CharSequence text;
    public final TextPaint paint;
    public final int width;
    public Layout.Alignment alignment;
    public int maxLines;
    public float lineSpacingAdd;
    public float lineSpacingMultiplier;
    public int hyphenationFrequency;
    public boolean isRtl;
    public int end;
    public boolean includePad;
    public TextUtils.TruncateAt ellipsize;

    public StaticLayoutBuilder(CharSequence charSequence0, TextPaint textPaint0, int v) {
        super();
        this.text = charSequence0;
        this.paint = textPaint0;
        this.width = v;
        // The text length is read here, so the constructor needs non-null text; the null check in
        // build only covers text set to null afterwards.
        this.end = charSequence0.length();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        this.maxLines = 0x7FFFFFFF;
        this.lineSpacingAdd = 0.0f;
        this.lineSpacingMultiplier = 1.0f;
        this.hyphenationFrequency = 1;
        this.includePad = true;
        this.ellipsize = null;
    }

    public final StaticLayout build() {
        if(this.text == null) {
            this.text = "";
        }
        int v = Math.max(0, this.width);
        CharSequence charSequence0 = this.text;
        // Only single-line layouts are ellipsized up front, to the width, which can shorten the
        // text.
        if(this.maxLines == 1) {
            charSequence0 = TextUtils.ellipsize(charSequence0, this.paint, ((float)v), this.ellipsize);
        }
        // end is clamped to the text actually laid out: end 20 with text ellipsized to 12
        // characters becomes 12.
        this.end = Math.min(charSequence0.length(), this.end);
        if(this.isRtl && this.maxLines == 1) {
            this.alignment = Layout.Alignment.ALIGN_OPPOSITE;
        }
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(charSequence0, 0, this.end, this.paint, v);
        builder.setAlignment(this.alignment);
        builder.setIncludePad(this.includePad);
        builder.setTextDirection((this.isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR));
        TextUtils.TruncateAt truncateAt = this.ellipsize;
        if(truncateAt != null) {
            builder.setEllipsize(truncateAt);
        }
        builder.setMaxLines(this.maxLines);
        float f = this.lineSpacingAdd;
        // Line spacing is set only when it differs from the defaults, and hyphenation only when
        // more than one line is allowed.
        if(f != 0.0f || this.lineSpacingMultiplier != 1.0f) {
            builder.setLineSpacing(f, this.lineSpacingMultiplier);
        }
        if(this.maxLines > 1) {
            builder.setHyphenationFrequency(this.hyphenationFrequency);
        }
        return builder.build();
    }
}
