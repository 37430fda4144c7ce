/*
 * Holds an immutable rectangle given by its four edges plus a packed radius for each corner, with
 * equality, hashing and a compact text form built on those eight fields. Edges compare through
 * CoroutineUtils.floatEquals and corners through CornerRadiusUtils.areEqual. hashCode folds the
 * same eight fields, in the same order, with multiplier 31. When the class loads, the static block
 * builds a zero-sized, zero-radius instance through RoundRectFactory and keeps no reference to it.
 */
package unnamed;

public final class RoundRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    /**
     * Each corner is a long holding both an x and a y radius, read back through
     * CornerRadiusUtils.getX and getY as toString does.
     */
    public final long topLeft;
    public final long topRight;
    public final long bottomRight;
    public final long bottomLeft;

    static {
        ColorKey2 companion = CornerRadiusUtils.COMPANION;
        RoundRectFactory.create(0.0f, 0.0f, 0.0f, 0.0f, CornerRadiusUtils.ZERO);
    }

    public RoundRect(float left, float top, float right, float bottom, long topLeft, long topRight, long bottomRight, long bottomLeft) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoundRect)) {
            return false;
        }
        RoundRect that = (RoundRect) other;
        if (!CoroutineUtils.floatEquals(this.left, that.left)) {
            return false;
        }
        if (!CoroutineUtils.floatEquals(this.top, that.top)) {
            return false;
        }
        if (!CoroutineUtils.floatEquals(this.right, that.right)) {
            return false;
        }
        if (!CoroutineUtils.floatEquals(this.bottom, that.bottom)) {
            return false;
        }
        if (!CornerRadiusUtils.areEqual(this.topLeft, that.topLeft)) {
            return false;
        }
        if (!CornerRadiusUtils.areEqual(this.topRight, that.topRight)) {
            return false;
        }
        if (!CornerRadiusUtils.areEqual(this.bottomRight, that.bottomRight)) {
            return false;
        }
        if (!CornerRadiusUtils.areEqual(this.bottomLeft, that.bottomLeft)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The running hash is passed through each HashUtil call together with 31, following the
        // field order that equals checks. The last corner is folded in by adding Long.hashCode
        // directly.
        int hashCode = Float.hashCode(this.left) * 31;
        int topHash = HashUtil.hashFloat(this.top, hashCode, 31);
        int rightHash = HashUtil.hashFloat(this.right, topHash, 31);
        int bottomHash = HashUtil.hashFloat(this.bottom, rightHash, 31);
        long topLeftRadius = this.topLeft;
        ColorKey2 companion = CornerRadiusUtils.COMPANION;
        int topLeftHash = HashUtil.hashLong(topLeftRadius, bottomHash, 31);
        int topRightHash = HashUtil.hashLong(this.topRight, topLeftHash, 31);
        int bottomRightHash = HashUtil.hashLong(this.bottomRight, topRightHash, 31);
        return Long.hashCode(this.bottomLeft) + bottomRightHash;
    }

    @Override
    public final String toString() {
        // The corners are copied to locals so each one is read once for the comparisons and the
        // formatting below.
        long topLeft2 = this.topLeft;
        long topRight2 = this.topRight;
        long bottomRight2 = this.bottomRight;
        long bottomLeft2 = this.bottomLeft;
        StringBuilder sb = new StringBuilder("RoundRect(rect=");
        sb.append(AnimationUtils.formatFloat(this.left) + ", " + AnimationUtils.formatFloat(this.top) + ", " + AnimationUtils.formatFloat(this.right) + ", " + AnimationUtils.formatFloat(this.bottom));
        // Three adjacent comparisons decide whether all four corners match. If any pair differs,
        // every corner is printed by name. If all match, only topLeft is printed, because it
        // stands for the others.
        if (!CornerRadiusUtils.areEqual(topLeft2, topRight2) || !CornerRadiusUtils.areEqual(topRight2, bottomRight2) || !CornerRadiusUtils.areEqual(bottomRight2, bottomLeft2)) {
            sb.append(", topLeft=" + CornerRadiusUtils.format(topLeft2));
            sb.append(", topRight=" + CornerRadiusUtils.format(topRight2));
            sb.append(", bottomRight=" + CornerRadiusUtils.format(bottomRight2));
            sb.append(", bottomLeft=" + CornerRadiusUtils.format(bottomLeft2));
        } else if (CornerRadiusUtils.getX(topLeft2) == CornerRadiusUtils.getY(topLeft2)) {
            sb.append(", radius=" + AnimationUtils.formatFloat(CornerRadiusUtils.getX(topLeft2)));
        } else {
            sb.append(", x=" + AnimationUtils.formatFloat(CornerRadiusUtils.getX(topLeft2)) + ", y=" + AnimationUtils.formatFloat(CornerRadiusUtils.getY(topLeft2)));
        }
        sb.append(')');
        return sb.toString();
    }
}
