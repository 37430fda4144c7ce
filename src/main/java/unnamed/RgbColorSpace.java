/*
 * Describes an RGB color space by a name, a white point, a transfer curve and three primaries. The
 * constructor derives the transform matrix and its inverse once. equals and hashCode use the six
 * defining values and ignore the derived matrices, and toString gives only the name.
 */
package unnamed;

public final class RgbColorSpace
    implements RgbSpaceSpec {

    @Override
    public final WhitePointValue getWhitePoint() { return this.whitePoint; }

    @Override
    public final TransferCurve getTransferFunction() { return this.transferFunction; }

    @Override
    public final float[] getTransform() { return this.transform; }

    /**
     * Creates a named RGB color space; the transform and its inverse are derived from the
     * white point and the three primaries.
     */
    public RgbColorSpace(String name, WhitePointValue whitePoint,
                  TransferCurve transferFunction, XyyColor redPrimary, XyyColor greenPrimary, XyyColor bluePrimary) {
        // All fields are assigned first because PrimaryMatrices.fromPrimaries reads the white
        // point and primaries back through this.
        this.name = name;
        this.whitePoint = whitePoint;
        this.transferFunction = transferFunction;
        this.redPrimary = redPrimary;
        this.greenPrimary = greenPrimary;
        this.bluePrimary = bluePrimary;


        g3A.Ve("RGB");
        this.transform = PrimaryMatrices.fromPrimaries(this.whitePoint, this.redPrimary, this.greenPrimary, this.bluePrimary);
        // The inverse is computed from the finished transform, so the two matrices stay paired for
        // the object's lifetime.
        this.inverseTransform = ComposableFunctions.invert(this.transform);
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RgbColorSpace)) {
            return false;
        } else {
            RgbColorSpace that = (RgbColorSpace) other;
            // Checks the same six values that hashCode combines; the matrices need no check
            // because they follow from these values.
            if (!CoroutineUtils.areEqual(this.name, that.name)) {
                return false;
            } else if (!CoroutineUtils.areEqual(this.whitePoint, that.whitePoint)) {
                return false;
            } else if (!CoroutineUtils.areEqual(this.transferFunction, that.transferFunction)) {
                return false;
            } else if (!CoroutineUtils.areEqual(this.redPrimary, that.redPrimary)) {
                return false;
            } else if (!CoroutineUtils.areEqual(this.greenPrimary, that.greenPrimary)) {
                return false;
            } else {
                return CoroutineUtils.areEqual(this.bluePrimary, that.bluePrimary);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31 multiplier over the values equals compares, so equal spaces get equal
        // hashes.
        int result = this.name.hashCode();
        result = 31 * result + getWhitePoint().hashCode();
        result = 31 * result + getTransferFunction().hashCode();
        result = 31 * result + this.redPrimary.hashCode();
        result = 31 * result + this.greenPrimary.hashCode();
        result = 31 * result + this.bluePrimary.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return this.name;
    }


    /**
     * getTransform returns this array itself, not a copy.
     */
    public final float[] transform;
    public final float[] inverseTransform;

    public final String name;

    public final WhitePointValue whitePoint;
    public final TransferCurve transferFunction;
    public final XyyColor redPrimary;
    public final XyyColor greenPrimary;
    public final XyyColor bluePrimary;
}
