/*
 * Reads SeekBar attributes through MultiTypeHolder. It sets the thumb and stores a tick-mark
 * drawable in thumbDrawable, together with an optional tint list and tint mode. applyTint puts
 * that tint on a mutated drawable, and drawTickMarks paints the drawable once per progress step
 * across the padded track. Until loadFromAttributes stores a drawable, both applyTint and
 * drawTickMarks do nothing.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import dev.meldabex.dyntheme.R;

import java.util.WeakHashMap;

// Seek bar helper: loads the thumb and tick mark from attributes, tints the tick mark and draws it at every step.
public final class SeekBarHelper extends ProgressHelper {
    public final SeekBar seekBar;
    /**
     * Holds the drawable read from attribute index 1, which is drawn as the tick marks; its
     * callback is the seek bar.
     */
    public Drawable thumbDrawable;
    public ColorStateList thumbTintList = null;
    public PorterDuff.Mode thumbTintMode = null;
    /**
     * Each flag is set only when its attribute is present, and applyTint applies a tint only when
     * at least one flag is true.
     */
    public boolean hasTintList = false;
    public boolean hasTintMode = false;

    public SeekBarHelper(SeekBar seekBar) {
        super(seekBar);
        this.seekBar = seekBar;
    }

    @Override
    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // Both the base call and the attribute lookup below use R.attr.seekBarStyle as the default
        // style attribute.
        super.loadFromAttributes(attrs, R.attr.seekBarStyle);
        Context context = this.seekBar.getContext();
        int[] styleable = StyleableArrays.SEEK_BAR;
        MultiTypeHolder attributes = MultiTypeHolder.obtainFromAttributes(context, attrs, styleable, R.attr.seekBarStyle);
        View view = this.seekBar;
        Context context2 = view.getContext();
        TypedArray typedArray = (TypedArray) attributes.secondary;
        WeakHashMap weakHashMap = ViewCompatCache.VIEW_MAP;
        // Stores the attribute data against the view before the individual values are read.
        ViewAttributes.saveAttributeData(view, context2, styleable, attrs, typedArray, R.attr.seekBarStyle, 0);
        Drawable thumb = attributes.getThemedDrawable(0);
        if (thumb != null) {
            this.seekBar.setThumb(thumb);
        }
        Drawable tickMark = attributes.getDrawableAttr(1);
        // The previous drawable's callback is cleared before it is replaced, so it stops
        // invalidating the seek bar.
        Drawable drawable = this.thumbDrawable;
        if (drawable != null) {
            drawable.setCallback(null);
        }
        this.thumbDrawable = tickMark;
        if (tickMark != null) {
            // The new drawable is tied to the seek bar for invalidation and takes on its layout
            // direction and current drawable state.
            tickMark.setCallback(this.seekBar);
            DrawableDirections.setLayoutDirection(tickMark, ViewCompatHelper.getLayoutDirection(this.seekBar));
            if (tickMark.isStateful()) {
                tickMark.setState(this.seekBar.getDrawableState());
            }
            applyTint();
        }
        this.seekBar.invalidate();
        if (attributes.hasAttr(3)) {
            // Index 3 is read with -1 as the default, and the current mode is passed to
            // parseTintMode along with it.
            this.thumbTintMode = TintModes.parseTintMode(attributes.getIntAttr(3, -1), this.thumbTintMode);
            this.hasTintMode = true;
        }
        if (attributes.hasAttr(2)) {
            this.thumbTintList = attributes.getColorStateListAttr(2);
            this.hasTintList = true;
        }
        // The attributes are recycled before the final applyTint, which uses the fields just read
        // rather than the TypedArray.
        attributes.recycleAttributes();
        applyTint();
    }

    public final void drawTickMarks(Canvas canvas) {
        int i = 1;
        if (this.thumbDrawable != null) {
            int max = this.seekBar.getMax();
            // Requires a max above 1, so with max 0 or 1 nothing is drawn, and the division below
            // never uses zero.
            if (max > 1) {
                int intrinsicWidth = this.thumbDrawable.getIntrinsicWidth();
                int intrinsicHeight = this.thumbDrawable.getIntrinsicHeight();
                // The bounds are centered on the origin using half the intrinsic size, or 1 when
                // that size is negative.
                int i2 = intrinsicWidth >= 0 ? intrinsicWidth / 2 : 1;
                if (intrinsicHeight >= 0) {
                    i = intrinsicHeight / 2;
                }
                this.thumbDrawable.setBounds(-i2, -i, i2, i);
                // Spacing is the padded track width divided by max. A width of 200 with 10 padding
                // on each side and max 4 gives 45, so max + 1 = 5 marks are drawn at 0, 45, 90,
                // 135 and 180 from the left padding.
                float width = (float) ((this.seekBar.getWidth() - this.seekBar.getPaddingLeft()) - this.seekBar.getPaddingRight()) / max;
                // The save count lets restoreToCount undo every translation made in the loop.
                int save = canvas.save();
                canvas.translate(this.seekBar.getPaddingLeft(), this.seekBar.getHeight() / 2);
                for (int i3 = 0; i3 <= max; i3++) {
                    this.thumbDrawable.draw(canvas);
                    canvas.translate(width, 0.0f);
                }
                canvas.restoreToCount(save);
            }
        }
    }

    public final void applyTint() {
        if (this.thumbDrawable != null) {
            if (this.hasTintList || this.hasTintMode) {
                // mutate keeps the tint from reaching other drawables that share the same state,
                // and the mutated drawable replaces the field.
                Drawable mutate = this.thumbDrawable.mutate();
                this.thumbDrawable = mutate;
                if (this.hasTintList) {
                    DrawableTints.setTintList(mutate, this.thumbTintList);
                }
                if (this.hasTintMode) {
                    DrawableTints.setTintMode(this.thumbDrawable, this.thumbTintMode);
                }
                if (this.thumbDrawable.isStateful()) {
                    this.thumbDrawable.setState(this.seekBar.getDrawableState());
                }
            }
        }
    }
}
