/*
 * Immutable value of four integer edges whose equality, hash and text all use the four fields
 * together.
 */
package unnamed;

public final class Insets3 {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;


    public Insets3(int left, int top, int right, int bottom) {
        super();
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Equal only to another Insets3 whose left, top, right and bottom all match; null and other
     * types give false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof Insets3)) {
            Insets3 that;
            that = (Insets3) obj;
            int leftA = this.left;
            int leftB = that.left;
            int topA = this.top;
            int topB = that.top;
            int rightA = this.right;
            int rightB = that.right;
            int bottomA = this.bottom;
            int bottomB = that.bottom;
            if (leftA == leftB && topA == topB && rightA == rightB && bottomA == bottomB) {
                return true;
            }
        }
        return false;
    }


    /**
     * Folds the fields in order with multiplier 31, so left 1, top 2, right 3 and bottom 4 give
     * ((1*31+2)*31+3)*31+4 = 31810.
     */
    @Override
    public final int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }


    /**
     * The text starts with "InsetsValues(left=", and StringHelpers receives the builder, bottom
     * and the closing parenthesis.
     */
    @Override
    public final String toString() {
        return StringHelpers.finish(StringHelpers.builder("InsetsValues(left=").append(this.left).append(", top=")
                .append(this.top).append(", right=").append(this.right).append(", bottom="), this.bottom, ')');
    }
}
