/*
 * A TextPaint that maps Compose colours, brushes, shadows and decorations onto Android paint
 * settings. It caches the last shader brush and the size its shader was made for, so repeated
 * applyBrush calls with the same pair do not rebuild the shader. applyColor and a null brush reset
 * that cache.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.style.TextDecoration;

/**
 * The paint styled text is measured and drawn with (Compose's AndroidTextPaint): an anti-aliased
 * TextPaint that also takes packed colours, brushes, shadows and decorations.
 */
public final class StyledTextPaint extends TextPaint {
    /**
     * Last shader brush whose shader is set; null when the paint uses a plain colour or no shader.
     */
    private ShaderBrush brush;
    /**
     * The size the cached brush's shader was created for; Unspecified whenever brush is null.
     */
    private long brushSize = PackedSize2.Unspecified;

    public StyledTextPaint(float density) {
        super(Paint.ANTI_ALIAS_FLAG);
        // Sets TextPaint's public density field from the argument.
        this.density = density;
    }

    /**
     * A specified colour replaces any shader, and the cached shader brush with it; an unspecified
     * one changes nothing.
     */
    public final void applyColor(long color) {
        if (ComposeInline.isSpecified(color)) {
            setColor(ComposeInline.toArgb(color));
            // A shader would otherwise draw over the colour, so it is removed together with its
            // cache entry.
            setShader(null);
            this.brush = null;
            this.brushSize = PackedSize2.Unspecified;
        }
    }

    /**
     * No brush clears the shader; a solid colour brush sets its colour; a shader brush sets its
     * shader for the given size (kept while brush and size stay the same). A non-NaN alpha then
     * sets the paint's alpha.
     */
    public final void applyBrush(Brush brush, long size, float alpha) {
        if (brush == null) {
            this.brush = null;
            this.brushSize = PackedSize2.Unspecified;
            setShader(null);
        } else if (brush instanceof SolidColor) {
            // The colour goes through applyColor, so an unspecified one leaves the current colour
            // and shader in place.
            applyColor(TextBridge.solidColor((SolidColor) brush));
            applyAlpha(alpha);
        } else if (brush instanceof ShaderBrush) {
            // An unspecified size never builds a shader; the old shader, if any, stays until a
            // specified size arrives.
            if ((this.brush != brush || this.brushSize != size) && size != PackedSize2.Unspecified) {
                this.brush = (ShaderBrush) brush;
                this.brushSize = size;
                setShader(TextBridge.createShader((ShaderBrush) brush, size));
            }
            applyAlpha(alpha);
        }
    }

    private void applyAlpha(float alpha) {
        if (!Float.isNaN(alpha)) {
            // Clamped to [0, 1] and scaled to 0–255: 0.5 gives round(127.5) = 128, and 1.7 is
            // clamped to 255.
            setAlpha(Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255));
        }
    }

    /** A shadow sets the shadow layer (a zero blur is drawn with the smallest blur); none changes nothing. */
    public final void applyShadow(ShadowValue shadow) {
        if (shadow == null) {
            return;
        }
        // Android removes the shadow layer when the radius is 0, so the smallest positive float
        // keeps a sharp shadow instead.
        float blurRadius = shadow.blurRadius == 0.0f ? Float.MIN_VALUE : shadow.blurRadius;
        setShadowLayer(blurRadius, ValueOffset.getX(shadow.offset), ValueOffset.getY(shadow.offset), ColorMathKt.toArgbInt(shadow.color));
    }

    /** Underline (mask bit 1) and line-through (mask bit 2); none changes nothing. */
    public final void applyDecoration(TextDecoration decoration) {
        if (decoration == null) {
            return;
        }
        int mask = decoration.getMask();
        // Both flags are set on every call, so a decoration without a bit turns that line off;
        // mask 3 sets both.
        setUnderlineText((mask & 1) != 0);
        setStrikeThruText((mask & 2) != 0);
    }
}
