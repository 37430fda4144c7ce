/*
 * Immutable set of fifteen TextStyle fields in five roles, display, headline, title, body and
 * label, each in large, medium and small. The no-argument constructor fills every slot from
 * TypographyKeys, while the full constructor takes them in that same role and size order. equals,
 * hashCode and toString each cover all fifteen fields in declaration order.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

public final class Typography {
    /**
     * All fields are public and final, so a different style set needs a new Typography.
     */
    public final TextStyle displayLarge;
    public final TextStyle displayMedium;
    public final TextStyle displaySmall;
    public final TextStyle headlineLarge;
    public final TextStyle headlineMedium;
    public final TextStyle headlineSmall;
    public final TextStyle titleLarge;
    public final TextStyle titleMedium;
    public final TextStyle titleSmall;
    public final TextStyle bodyLarge;
    public final TextStyle bodyMedium;
    public final TextStyle bodySmall;
    public final TextStyle labelLarge;
    public final TextStyle labelMedium;
    public final TextStyle labelSmall;

    /**
     * Arguments are stored one to one with no null checks; a null style is kept as given.
     */
    public Typography(TextStyle displayLarge, TextStyle displayMedium, TextStyle displaySmall,
                      TextStyle headlineLarge, TextStyle headlineMedium, TextStyle headlineSmall,
                      TextStyle titleLarge, TextStyle titleMedium, TextStyle titleSmall,
                      TextStyle bodyLarge, TextStyle bodyMedium, TextStyle bodySmall,
                      TextStyle labelLarge, TextStyle labelMedium, TextStyle labelSmall) {
        this.displayLarge = displayLarge;
        this.displayMedium = displayMedium;
        this.displaySmall = displaySmall;
        this.headlineLarge = headlineLarge;
        this.headlineMedium = headlineMedium;
        this.headlineSmall = headlineSmall;
        this.titleLarge = titleLarge;
        this.titleMedium = titleMedium;
        this.titleSmall = titleSmall;
        this.bodyLarge = bodyLarge;
        this.bodyMedium = bodyMedium;
        this.bodySmall = bodySmall;
        this.labelLarge = labelLarge;
        this.labelMedium = labelMedium;
        this.labelSmall = labelSmall;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The class is final, so only exact Typography instances can be equal.
        if (!(other instanceof Typography)) return false;
        Typography o = (Typography) other;
        // Styles are compared in declaration order through CoroutineUtils.areEqual, stopping at
        // the first mismatch.
        if (!CoroutineUtils.areEqual(displayLarge, o.displayLarge)) return false;
        if (!CoroutineUtils.areEqual(displayMedium, o.displayMedium)) return false;
        if (!CoroutineUtils.areEqual(displaySmall, o.displaySmall)) return false;
        if (!CoroutineUtils.areEqual(headlineLarge, o.headlineLarge)) return false;
        if (!CoroutineUtils.areEqual(headlineMedium, o.headlineMedium)) return false;
        if (!CoroutineUtils.areEqual(headlineSmall, o.headlineSmall)) return false;
        if (!CoroutineUtils.areEqual(titleLarge, o.titleLarge)) return false;
        if (!CoroutineUtils.areEqual(titleMedium, o.titleMedium)) return false;
        if (!CoroutineUtils.areEqual(titleSmall, o.titleSmall)) return false;
        if (!CoroutineUtils.areEqual(bodyLarge, o.bodyLarge)) return false;
        if (!CoroutineUtils.areEqual(bodyMedium, o.bodyMedium)) return false;
        if (!CoroutineUtils.areEqual(bodySmall, o.bodySmall)) return false;
        if (!CoroutineUtils.areEqual(labelLarge, o.labelLarge)) return false;
        if (!CoroutineUtils.areEqual(labelMedium, o.labelMedium)) return false;
        if (!CoroutineUtils.areEqual(labelSmall, o.labelSmall)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Every style is dereferenced, so all fifteen must be non-null or this throws
        // NullPointerException.
        int h = displayLarge.hashCode();
        // Each step multiplies the running hash by 31 before adding the next style, so order
        // counts: with first two hashes 1 and 2, h is 1*31+2 = 33 here.
        h = h * 31 + displayMedium.hashCode();
        h = h * 31 + displaySmall.hashCode();
        h = h * 31 + headlineLarge.hashCode();
        h = h * 31 + headlineMedium.hashCode();
        h = h * 31 + headlineSmall.hashCode();
        h = h * 31 + titleLarge.hashCode();
        h = h * 31 + titleMedium.hashCode();
        h = h * 31 + titleSmall.hashCode();
        h = h * 31 + bodyLarge.hashCode();
        h = h * 31 + bodyMedium.hashCode();
        h = h * 31 + bodySmall.hashCode();
        h = h * 31 + labelLarge.hashCode();
        h = h * 31 + labelMedium.hashCode();
        h = h * 31 + labelSmall.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Lists all fifteen fields as name=value in declaration order.
        return "Typography(displayLarge=" + displayLarge + ", displayMedium=" + displayMedium + ",displaySmall=" + displaySmall + ", headlineLarge=" + headlineLarge + ", headlineMedium=" + headlineMedium + ", headlineSmall=" + headlineSmall + ", titleLarge=" + titleLarge + ", titleMedium=" + titleMedium + ", titleSmall=" + titleSmall + ", bodyLarge=" + bodyLarge + ", bodyMedium=" + bodyMedium + ", bodySmall=" + bodySmall + ", labelLarge=" + labelLarge + ", labelMedium=" + labelMedium + ", labelSmall=" + labelSmall + ")";
    }

    /**
     * Builds the default scale by taking every style from TypographyKeys.
     */
    public Typography() {
        // Delegates to the full constructor; because every parameter is a TextStyle, a swapped
        // argument would still compile, so the order must match the parameter list.
        this(
            TypographyKeys.DISPLAY_LARGE,
            TypographyKeys.DISPLAY_MEDIUM,
            TypographyKeys.DISPLAY_SMALL,
            TypographyKeys.HEADLINE_LARGE,
            TypographyKeys.HEADLINE_MEDIUM,
            TypographyKeys.HEADLINE_SMALL,
            TypographyKeys.TITLE_LARGE,
            TypographyKeys.TITLE_MEDIUM,
            TypographyKeys.TITLE_SMALL,
            TypographyKeys.BODY_LARGE,
            TypographyKeys.BODY_MEDIUM,
            TypographyKeys.BODY_SMALL,
            TypographyKeys.LABEL_LARGE,
            TypographyKeys.LABEL_MEDIUM,
            TypographyKeys.LABEL_SMALL
        );
    }
}
