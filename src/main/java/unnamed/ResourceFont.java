/*
 * Describes a font loaded from a resource ID with a weight, style and loading strategy. As a
 * request key, two fonts are equal only when all four match.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

public final class ResourceFont implements RequestKey {
    public final int resId;
    public final FontWeight weight;
    public final int style;
    public final int loadingStrategy;

    public ResourceFont(final int resId, final FontWeight weight, final int style, final int loadingStrategy) {
        this.resId = resId;
        this.weight = weight;
        this.style = style;
        this.loadingStrategy = loadingStrategy;
    }

    @Override()
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResourceFont)) {
            return false;
        }
        final ResourceFont resourceFont = (ResourceFont)o;
        return this.resId == resourceFont.resId && CoroutineUtils.areEqual(this.weight, resourceFont.weight) && this.style == resourceFont.style && this.loadingStrategy == resourceFont.loadingStrategy;
    }

    @Override()
    public final int hashCode() {
        // Folds resId and the numeric weight as (resId * 31 + weight) * 31, mixes in style through
        // HashUtil.hashStep, then adds the strategy's hash. For resId 2 and weight 400 the first
        // part is (62 + 400) * 31 = 14322.
        return HashUtil.hashStep(this.style, (this.resId * 31 + this.weight.weight) * 31, 31) + Integer.hashCode(this.loadingStrategy);
    }

    @Override()
    public final String toString() {
        // Style and loading strategy are printed through name helpers rather than as raw ints.
        return StringBuilders.newBuilder("ResourceFont(resId=").append(this.resId).append(", weight=").append(this.weight).append(", style=").append((Object)FontStyle.styleName(this.style)).append(", loadingStrategy=").append((Object)CornerSizes2.strategyName(this.loadingStrategy)).append(')').toString();
    }
}
