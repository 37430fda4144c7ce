/*
 * Builds and updates the drawables behind a MaterialCardView. A background shape takes the card
 * color, an inner shape draws the stroke, and a foreground layer stack (ripple, inner shape,
 * checked icon) is built on first request. The constructor reads the style's corner size and
 * passes one ShapeAppearanceModel to every shape through setShapeAppearance. Later shape changes
 * must go through the same method so the ripple mask and inner shape stay matched. Compat-padding
 * insets come from getShadowPadding and getMaxCornerInset, and wrapBackground,
 * updateCheckedLayerInsets and updateContentInsets apply them. Callers set the public fields and
 * then call the matching update method.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;

import com.google.android.material.card.MaterialCardView;

import dev.meldabex.dyntheme.R;

import java.util.Objects;
import java.util.WeakHashMap;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class CardViewHelper {
    /**
     * 1 − cos 45° ≈ 0.293 is the fraction of a rounded corner's radius that the arc sits inside
     * the bounding box along the diagonal; getCornerInset and updateContentInsets scale radii by
     * it.
     */
    public static final double COS_45_DEGREES = Math.cos(Math.toRadians(45.0d));
    /**
     * Subtracted from the far-side inset in updateCheckedLayerInsets, so it sets how much room the
     * checked-icon layer keeps between its inset edges.
     */
    public int checkedIconMargin;
    /**
     * Null until getForegroundLayer first builds it. Every update that touches it is skipped while
     * it is null.
     */
    public LayerDrawable checkedLayer;
    public ShapeAppearanceModel shapeAppearance;
    public final MaterialCardView cardView;
    public final Rect contentRect = new Rect();
    public final ShapeDrawable shapeDrawable;
    public final ShapeDrawable innerShape;
    /**
     * When true, updateBackground leaves the view's background alone but still replaces the
     * foreground.
     */
    public boolean backgroundDisabled = false;
    public RippleDrawable ripple;
    public ShapeDrawable rippleMaskShape;
    public Drawable foreground;
    public ColorStateList rippleColor;
    public Drawable checkedIcon;
    public ColorStateList checkedIconTint;
    public boolean checkedIconDirty;
    /**
     * Tested only for its END and BOTTOM bits to pick which corner holds the checked icon.
     */
    public int gravity;
    public int strokeWidth;
    public ColorStateList strokeColor;
    /**
     * Used in updateCheckedLayerInsets as the checked icon's distance from the card edges.
     */
    public int contentPadding;

    public CardViewHelper(MaterialCardView materialCardView, AttributeSet attributeSet) {
        this.cardView = materialCardView;
        ShapeDrawable shapeDrawable = new ShapeDrawable(materialCardView.getContext(), attributeSet, R.attr.materialCardViewStyle, R.style.Widget_MaterialComponents_CardView);
        this.shapeDrawable = shapeDrawable;
        shapeDrawable.initializeContext(materialCardView.getContext());
        shapeDrawable.initializeShadow();
        ShapeAppearanceModel shapeAppearanceModel = shapeDrawable.shapeState.shapeAppearanceModel;
        Objects.requireNonNull(shapeAppearanceModel);
        ShapeBuilder shapeBuilder = new ShapeBuilder(shapeAppearanceModel);
        // Index 3 of CARD_VIEW_ATTRS is read as a corner size. If it is absent, the builder keeps
        // the corners of the style-derived model.
        TypedArray obtainStyledAttributes = materialCardView.getContext().obtainStyledAttributes(attributeSet, ColorComposerKt.CARD_VIEW_ATTRS, R.attr.materialCardViewStyle, R.style.CardView);
        if (obtainStyledAttributes.hasValue(3)) {
            shapeBuilder.setCornerSize(obtainStyledAttributes.getDimension(3, 0.0f));
        }
        // The inner shape must exist before setShapeAppearance runs so it gets the same model.
        // rippleMaskShape is still null at this point, so that call skips it.
        this.innerShape = new ShapeDrawable();
        setShapeAppearance(new ShapeAppearanceModel(shapeBuilder));
        // Recycled only after the last attribute read.
        obtainStyledAttributes.recycle();
    }

    /**
     * Inset that keeps content inside a corner of size f: about 0.293 × f for rounded corners, f / 2
     * for cut ones, and 0 for any other kind. For example, f = 10 gives 2.93 or 5.
     */
    public final float getCornerInset(ColorComposerKt cornerSize, float f) {
        if (cornerSize instanceof RoundedCornerSize) {
            return (float) ((1.0d - COS_45_DEGREES) * f);
        }
        if (cornerSize instanceof CutCornerSize) {
            return f / 2.0f;
        }
        return 0.0f;
    }

    /**
     * Takes the largest inset over the four corners. The top-left size comes from getCornerRadius,
     * and each other corner's size comes from its treatment's calculate on the current shape size.
     * If all four corners are rounded with size 10, the result is about 2.93. The second nested
     * max on the next line adds nothing beyond max(max, bottom-right).
     */
    public final float getMaxCornerInset() {
        ShapeAppearanceModel shapeAppearanceModel = this.shapeAppearance;
        ColorComposerKt colorComposerKt = shapeAppearanceModel.topLeftCornerSize;
        ShapeDrawable shapeDrawable = this.shapeDrawable;
        float max = Math.max(getCornerInset(colorComposerKt, shapeDrawable.getCornerRadius()), Math.max(getCornerInset(shapeAppearanceModel.topRightCornerSize, shapeDrawable.shapeState.shapeAppearanceModel.topRightCornerTreatment.calculate(shapeDrawable.getShapeSize())), getCornerInset(shapeAppearanceModel.bottomLeftCornerSize, shapeDrawable.shapeState.shapeAppearanceModel.bottomLeftCornerTreatment.calculate(shapeDrawable.getShapeSize()))));
        return Math.max(max, Math.max(max, getCornerInset(shapeAppearanceModel.bottomRightCornerSize, shapeDrawable.shapeState.shapeAppearanceModel.bottomRightCornerTreatment.calculate(shapeDrawable.getShapeSize()))));
    }

    /**
     * Each object is built once and then reused. The ripple has no content and uses a mask shaped
     * by the current shapeAppearance. The stack's layer 2 gets an id so setCheckedIcon can swap
     * the icon later. The ripple color is read only here at build time; after that,
     * updateRippleColor pushes changes.
     */
    public final Drawable getForegroundLayer() {
        if (this.ripple == null) {
            this.rippleMaskShape = new ShapeDrawable(this.shapeAppearance);
            this.ripple = new RippleDrawable(this.rippleColor, null, this.rippleMaskShape);
        }
        if (this.checkedLayer == null) {
            LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{this.ripple, this.innerShape, this.checkedIcon});
            this.checkedLayer = layerDrawable;
            layerDrawable.setId(2, R.id.mtrl_card_checked_layer_id);
        }
        return this.checkedLayer;
    }

    /**
     * The shadow is enabled only when the shape is not rounded-corner enabled. The null checks
     * matter because rippleMaskShape stays null until getForegroundLayer runs.
     */
    public final void setShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearance = shapeAppearanceModel;
        ShapeDrawable shapeDrawable = this.shapeDrawable;
        shapeDrawable.setShapeAppearanceModel(shapeAppearanceModel);
        shapeDrawable.shadowEnabled = !shapeDrawable.isRoundedCornerEnabled();
        ShapeDrawable shapeDrawable2 = this.innerShape;
        if (shapeDrawable2 != null) {
            shapeDrawable2.setShapeAppearanceModel(shapeAppearanceModel);
        }
        ShapeDrawable shapeDrawable3 = this.rippleMaskShape;
        if (shapeDrawable3 != null) {
            shapeDrawable3.setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    public final void setCardBackgroundColor(ColorStateList colorStateList) {
        this.shapeDrawable.setFillColor(colorStateList);
    }

    /**
     * mutate() gives the icon its own state, so the tint and alpha set here do not reach other
     * users of the same drawable. The icon is hidden with alpha 0 when unchecked rather than
     * removed. A null icon also replaces the layer in an existing stack.
     */
    public final void setCheckedIcon(Drawable drawable) {
        if (drawable != null) {
            Drawable mutate = drawable.mutate();
            this.checkedIcon = mutate;
            DrawableCompat.setTintList(mutate, this.checkedIconTint);
            boolean isChecked = this.cardView.isChecked();
            Drawable drawable2 = this.checkedIcon;
            if (drawable2 != null) {
                drawable2.setAlpha(isChecked ? 255 : 0);
            }
        } else {
            this.checkedIcon = null;
        }
        LayerDrawable layerDrawable = this.checkedLayer;
        if (layerDrawable != null) {
            layerDrawable.setDrawableByLayerId(R.id.mtrl_card_checked_layer_id, this.checkedIcon);
        }
    }

    /**
     * All three must hold: corner overlap prevention, rounded corners, and compat padding.
     */
    public final boolean shouldPadForCorners() {
        MaterialCardView materialCardView = this.cardView;
        return materialCardView.getPreventCornerOverlap() && this.shapeDrawable.isRoundedCornerEnabled() && materialCardView.getUseCompatPadding();
    }

    public final void updateBackground() {
        MaterialCardView materialCardView = this.cardView;
        if (!this.backgroundDisabled) {
            // The background is rebuilt on every call, so changes to elevation or padding take
            // effect only through this method.
            materialCardView.setBackgroundInternal(wrapBackground(this.shapeDrawable));
        }
        materialCardView.setForeground(wrapBackground(this.foreground));
    }

    /**
     * i and i2 act as width and height. With no compat padding, top|end gravity, width 200, height
     * 100, contentPadding 16 and checkedIconMargin 24, the insets are left 160, top 16, right 16,
     * bottom 60. That leaves a 24×24 area 16 from the top-right edges.
     */
    public final void updateCheckedLayerInsets(int i, int i2) {
        if (this.checkedLayer != null) {
            int i3;
            int i4;
            if (this.cardView.getUseCompatPadding()) {
                // With compat padding, the vertical term is twice the shadow padding and the
                // horizontal term is twice elevation plus corner inset, so the icon clears the
                // padded shadow on both sides.
                i3 = (int) Math.ceil(getShadowPadding() * 2.0f);
                i4 = (int) Math.ceil((this.cardView.getMaxCardElevation() + (shouldPadForCorners() ? getMaxCornerInset() : 0.0f)) * 2.0f);
            } else {
                i3 = 0;
                i4 = 0;
            }
            int i5 = this.gravity;
            boolean isEnd = (i5 & 8388613) == 8388613;
            boolean isBottom = (i5 & 80) == 80;
            int margin = this.contentPadding;
            int left = isEnd ? i - margin - this.checkedIconMargin - i4 : margin;
            int bottom = isBottom ? margin : i2 - margin - this.checkedIconMargin - i3;
            int right = isEnd ? margin : i - margin - this.checkedIconMargin - i4;
            int top = isBottom ? i2 - margin - this.checkedIconMargin - i3 : margin;
            MaterialCardView materialCardView = this.cardView;
            WeakHashMap weakHashMap = ViewCompatCache.views;
            // Mirror the horizontal insets for right-to-left layouts
            if (ViewCompatHelper.getLayoutDirection(materialCardView) == 1) {
                int swap = left;
                left = right;
                right = swap;
            }
            // Layer 2 is the checked icon, the same index that getForegroundLayer gives an id.
            this.checkedLayer.setLayerInset(2, left, top, right, bottom);
        }
    }

    /**
     * For example, a max elevation of 4 with no corner padding gives 0 + 4 × 1.5 = 6.
     */
    public final float getShadowPadding() {
        return (shouldPadForCorners() ? getMaxCornerInset() : 0.0f) + (this.cardView.getMaxCardElevation() * 1.5f);
    }

    public final void updateStroke() {
        this.innerShape.setStroke(this.strokeWidth, this.strokeColor);
    }

    /**
     * This does nothing before getForegroundLayer has created the ripple.
     */
    public final void updateRippleColor() {
        RippleDrawable rippleDrawable = this.ripple;
        if (rippleDrawable != null) {
            rippleDrawable.setColor(this.rippleColor);
        }
    }

    /**
     * Without compat padding the drawable is wrapped with zero insets. Otherwise the first and
     * third inset arguments get ceil(corner inset + elevation) and the second and fourth get
     * ceil(shadow padding). Elevation 4 with no corner padding gives 4 and 6.
     */
    public final Drawable wrapBackground(Drawable drawable) {
        int ceil;
        int i;
        if (this.cardView.getUseCompatPadding()) {
            ceil = (int) Math.ceil(getShadowPadding());
            i = (int) Math.ceil((shouldPadForCorners() ? getMaxCornerInset() : 0.0f) + this.cardView.getMaxCardElevation());
        } else {
            i = 0;
            ceil = 0;
        }
        return new UnsizedInsetDrawable(drawable, i, ceil, i, ceil);
    }

    public final void updateContentInsets() {
        MaterialCardView materialCardView = this.cardView;
        // Extra corner inset is needed when overlap is prevented on a non-rounded shape, or when
        // shouldPadForCorners holds.
        boolean z2 = (materialCardView.getPreventCornerOverlap() && !this.shapeDrawable.isRoundedCornerEnabled()) || shouldPadForCorners();
        // Subtracts the 0.293 × card radius already covered when both overlap prevention and
        // compat padding are on. For a rounded corner of 10 on a radius-10 card, 2.93 − 2.93 gives
        // 0. The int cast truncates toward zero.
        int ceil = (int) ((z2 ? getMaxCornerInset() : 0.0f) - ((materialCardView.getPreventCornerOverlap() && materialCardView.getUseCompatPadding()) ? (float) ((1.0d - COS_45_DEGREES) * materialCardView.getCardViewRadius()) : 0.0f));
        CompatCardView compatCardView = materialCardView;
        Rect rect = this.contentRect;
        // The same inset is added to every side of contentRect.
        compatCardView.contentPadding.set(ceil + rect.left, ceil + rect.top, ceil + rect.right, ceil + rect.bottom);
        CardDelegate delegate = compatCardView.cardViewDelegate;
        // Without compat padding the shadow padding is cleared. Otherwise it is the ceiling of
        // CardPadding's horizontal and vertical values for the background's elevation and radius.
        if (!((CompatCardView) delegate.cardView).getUseCompatPadding()) {
            delegate.setShadowPadding(0, 0, 0, 0);
        } else {
            CardBackgroundDrawable background = (CardBackgroundDrawable) (Drawable) delegate.background;
            float elevation = background.elevation;
            float radius = background.radius;
            int horizontal = (int) Math.ceil(CardPadding.horizontalPadding(elevation, radius, delegate.getPreventCornerOverlap()));
            int vertical = (int) Math.ceil(CardPadding.verticalPadding(elevation, radius, delegate.getPreventCornerOverlap()));
            delegate.setShadowPadding(horizontal, vertical, horizontal, vertical);
        }
    }
}
