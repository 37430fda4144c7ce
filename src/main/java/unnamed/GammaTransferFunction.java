/*
 * Transfer function that passes each value and the stored gamma to DbUtil.pow. Equality and
 * hashing depend on gamma alone.
 */
package unnamed;

public final class GammaTransferFunction implements TransferFunction {
    public final double gamma;

    /**
     * @param gamma the gamma value to use in the transfer functions.
     */
    public GammaTransferFunction(double gamma) {
        this.gamma = gamma;
    }

    @Override
    public final float transfer(float l) {
        // The double result is narrowed to float, so precision beyond float is dropped.
        return (float) DbUtil.pow(l, this.gamma);
    }

    @Override
    public final String toString() {
        return "GammaTransferFunctions(gamma=" + this.gamma + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GammaTransferFunction)) {
            return false;
        }
        GammaTransferFunction gammaTransferFunction = (GammaTransferFunction) other;
        // The two doubles are boxed and compared through ObjectsUtil.equal.
        if (!ObjectsUtil.equal(this.gamma, gammaTransferFunction.gamma)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.gamma);
    }
}
