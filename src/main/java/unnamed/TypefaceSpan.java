/*
 * Span that applies one typeface to its text both when drawing and when measuring, so measured
 * widths match the drawn glyphs.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TypefaceSpan extends MetricAffectingSpan {
	
	public final Typeface typeface;
	
	public TypefaceSpan(Typeface typeface) {
		this.typeface = typeface;
	}
	
	@Override
	public void updateDrawState(TextPaint paint) {
		paint.setTypeface(typeface);
	}
	
	@Override
	public void updateMeasureState(TextPaint paint) {
		paint.setTypeface(typeface);
	}
}
