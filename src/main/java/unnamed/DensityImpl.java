/*
 * Immutable UnitConverter value that holds a density and a font scale, with equality, hashing and
 * a readable string form over both fields.
 */
package unnamed;

public final class DensityImpl implements UnitConverter {

    public final float density;

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    public final float fontScale;

    public DensityImpl(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DensityImpl)) {
            return false;
        }
        DensityImpl other = (DensityImpl) obj;
        // The floats are compared through CoroutineUtils.equal, so NaN and signed-zero cases
        // follow that helper rather than ==.
        if (!CoroutineUtils.equal(this.density, other.density)) {
            return false;
        }
        if (!CoroutineUtils.equal(this.fontScale, other.fontScale)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The density hash is weighted by 31 before the font-scale hash is added, so swapping the
        // two values normally changes the hash.
        return Float.hashCode(this.fontScale) + (Float.hashCode(this.density) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.startString("DensityImpl(density=");
        builder.append(this.density);
        builder.append(", fontScale=");
        // The font scale and a closing ')' finish the text, giving for example
        // DensityImpl(density=2.0, fontScale=1.0).
        return StringBuilders.appendTail(builder, this.fontScale, ')');
    }
}
