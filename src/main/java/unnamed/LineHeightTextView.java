/*
 * Text view that applies a line height from the theme unless the textAppearanceLineHeightEnabled
 * theme attribute turns this off. The constructor first looks in the view's own styled attributes.
 * Only if that yields nothing does it read the text appearance resource and apply that resource's
 * line height through applyLineHeight. setTextAppearance repeats the appearance lookup whenever
 * the appearance changes. Every lookup tries two attribute indices in order and stops at the first
 * non-negative dimension.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import dev.meldabex.dyntheme.R;

public final class LineHeightTextView extends TextViewBase {

    public LineHeightTextView(Context context, AttributeSet attrs) {
        // The context is wrapped before super so that theme overlays named in the attributes apply
        // to every lookup below.
        super(ThemeOverlayContexts.wrap(context, attrs, android.R.attr.textViewStyle, 0), attrs, android.R.attr.textViewStyle);

        final var ctx = getContext();
        if (LineHeightTextView.isLineHeightEnabled(ctx)) {
            final var theme = ctx.getTheme();

            // First, try to get line height directly from the styleable attrs
            final var a = theme.obtainStyledAttributes(
                    attrs,
                    StyleableAttrs.lineHeightAttrs,
                    android.R.attr.textViewStyle,
                    0
            );
            // These are indices into the styled attribute array; index 2 is read only if index 1
            // gave a negative result.
            final var lineHeightAttrIds = new int[]{1, 2};
            var lineHeight = -1;
            for (var i = 0; i < lineHeightAttrIds.length && lineHeight < 0; ++i) {
                lineHeight = ColorMathKt.getDimensionFromTheme(
                        ctx,
                        a,
                        lineHeightAttrIds[i],
                        -1
                );
            }
            // The TypedArray must be recycled before the second obtain, because instances are
            // pooled and must be returned.
            a.recycle();
            var found = lineHeight != -1;

            // If not found, fall back to the text appearance style
            if (!found) {
                final var a2 = theme.obtainStyledAttributes(
                        attrs,
                        StyleableAttrs.lineHeightAttrs,
                        android.R.attr.textViewStyle,
                        0
                );
                // Index 0 of the same attribute set holds the text appearance resource id; -1
                // means none was given.
                var textAppearance = a2.getResourceId(0, -1);
                a2.recycle();

                if (textAppearance != -1) {
                    applyLineHeight(theme, textAppearance);
                }
            }
        }
    }

    /**
     * Defaults to enabled: a missing attribute, or one that is not a boolean, both yield true, and
     * only an explicit false turns the feature off.
     */
    public static boolean isLineHeightEnabled(Context context) {
        TypedValue lineHeightEnabledValue = DbUtil.getAttribute(context, R.attr.textAppearanceLineHeightEnabled);
        boolean isLineHeightEnabled;
        if (lineHeightEnabledValue == null) {
            isLineHeightEnabled = true;
        } else {
            if (lineHeightEnabledValue.type == TypedValue.TYPE_INT_BOOLEAN) {
                isLineHeightEnabled = lineHeightEnabledValue.data != 0;
            } else {
                isLineHeightEnabled = true;
            }
        }
        return isLineHeightEnabled;
    }

    public final void applyLineHeight(Resources.Theme theme, int resid) {
        final TypedArray a = theme.obtainStyledAttributes(resid, StyleableAttrs.lineHeightStyleAttrs);
        Context ctx = getContext();

        final int[] lineHeightAttrIds = new int[] {1, 2};
        int lineHeight = -1;
        for (int i = 0; i < lineHeightAttrIds.length && lineHeight < 0; i++) {
            lineHeight = ColorMathKt.getDimensionFromTheme(ctx, a, lineHeightAttrIds[i], -1);
        }

        a.recycle();

        // A negative result means neither attribute was set, so the inherited line height is kept.
        if (lineHeight >= 0) {
            this.setLineHeight(lineHeight);
        }
    }

    @Override
    public final void setTextAppearance(Context context, int resid) {
        // Super applies the appearance first; the line height read from the same resource is then
        // set on top of it.
        super.setTextAppearance(context, resid);

        if (LineHeightTextView.isLineHeightEnabled(context)) {
            applyLineHeight(context.getTheme(), resid);
        }
    }
}
