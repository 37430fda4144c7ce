/*
 * Value wrapper around transition parts that can be merged with another wrapper and compared by
 * those parts.
 */
package unnamed;

import java.util.Objects;

public final class StyleWrapper {
    public final TransitionParts styles;

    public StyleWrapper(TransitionParts styles) {
        super();
        this.styles = styles;
    }

    /**
     * Takes fade, changeSize and scale each from this wrapper when non-null and from other
     * otherwise, so this side wins. The result is a new wrapper and neither input changes; other
     * must have non-null styles.
     */
    public final StyleWrapper merge(StyleWrapper other) {
        FadeTransition fade = this.styles.fade;
        if (fade == null) {
            fade = other.styles.fade;
        }
        Objects.requireNonNull(other.styles);
        ChangeSizeData changeSize = this.styles.changeSize;
        if (changeSize == null) {
            changeSize = other.styles.changeSize;
        }
        ScaleSpec scale = this.styles.scale;
        if (scale == null) {
            scale = other.styles.scale;
        }
        TransitionParts transitionParts = new TransitionParts(fade, changeSize, scale);
        StyleWrapper styleWrapper = new StyleWrapper(transitionParts);
        return styleWrapper;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality and hashCode both rest only on styles, which keeps the two consistent.
        return other instanceof StyleWrapper && CoroutineUtils.areEqual(((StyleWrapper) other).styles, this.styles);
    }

    @Override
    public final int hashCode() {
        return this.styles.hashCode();
    }
}
