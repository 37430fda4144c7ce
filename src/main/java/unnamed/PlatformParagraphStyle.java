/*
 * Immutable value class around one flag, includeFontPadding. equals, hashCode and toString use
 * that flag alone, so two instances with the same flag are interchangeable as map keys.
 */
package unnamed;

public final class PlatformParagraphStyle {
    public final boolean includeFontPadding;

    /**
     * Built with the no-argument constructor, which calls this(true), so DEFAULT equals every
     * instance created with true.
     */
    public static final PlatformParagraphStyle DEFAULT = new PlatformParagraphStyle();

    public PlatformParagraphStyle(boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
    }

    public PlatformParagraphStyle() {
        this(true);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.includeFontPadding);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlatformParagraphStyle)) {
            return false;
        }
        return this.includeFontPadding == ((PlatformParagraphStyle) other).includeFontPadding;
    }

    @Override
    public final String toString() {
        var sb = new StringBuilder();
        sb.append("PlatformParagraphStyle(includeFontPadding=");
        sb.append(this.includeFontPadding);
        sb.append(')');
        return sb.toString();
    }
}
