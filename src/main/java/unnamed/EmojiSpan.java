/*
 * Draws one emoji glyph in place of a text range. getSize scales the metadata's advance width to
 * the paint's current font height, stores that factor in scale and copies the font metrics into
 * the caller's, while draw swaps in the emoji typeface, draws the emoji's two chars from the
 * shared char buffer and then restores the paint's typeface.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.style.ReplacementSpan;

import java.util.Objects;
import androidx.emoji2.text.flatbuffer.Table;

public final class EmojiSpan extends ReplacementSpan {
   public final Paint.FontMetricsInt metrics = new Paint.FontMetricsInt();
   public final FlatTableReader metadata;
   public float scale = 1.0F;

   public EmojiSpan(FlatTableReader metadata) {
      DbUtil.checkNotNull(metadata, "metadata cannot be null");
      this.metadata = metadata;
   }

   @Override
   public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
      // Throws NullPointerException before anything is drawn if BeapBridge.current() returns null.
      Objects.requireNonNull(BeapBridge.current());
      FlatTableReader emoji = this.metadata;
      Typeface emojiTypeface = (Typeface)emoji.source.typeface;
      Typeface previousTypeface = paint.getTypeface();
      paint.setTypeface(emojiTypeface);
      // every emoji takes two chars in the shared buffer
      int charStart = emoji.index * 2;
      canvas.drawText((char[])emoji.source.emojiChars, charStart, 2, x, y, paint);
      // Restoring the previous typeface keeps the shared paint unchanged for the text drawn after
      // the span.
      paint.setTypeface(previousTypeface);
   }

   @Override
   public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fmi) {
      paint.getFontMetricsInt(this.metrics);
      Paint.FontMetricsInt current = this.metrics;
      // The font height is divided by getFormat(); for example, ascent -40 and descent 10 give
      // height 50, and with getFormat() returning 100 the scale is 0.5.
      this.scale = Math.abs(current.descent - current.ascent) * 1.0F / this.metadata.getFormat();
      this.metadata.getFormat();
      Table table = this.metadata.getTable();
      int advanceOffset = table.offset(12);
      // scaled width read from the metadata table, 0 when absent
      short advance = (short)(int)((advanceOffset != 0 ? table.buffer.getShort(advanceOffset + table.position) : (short)0) * this.scale);
      // The caller may pass null when it only needs the width, so the metrics are copied only when
      // fmi is given.
      if (fmi != null) {
         Paint.FontMetricsInt source = this.metrics;
         fmi.ascent = source.ascent;
         fmi.descent = source.descent;
         fmi.top = source.top;
         fmi.bottom = source.bottom;
      }

      // The scaled advance is truncated to a short; for example, an advance of 30 at scale 0.5
      // yields a width of 15.
      return advance;
   }
}
