/*
 * A mutable pair of doubles with value equality, an order-sensitive hash and a readable string
 * form.
 */
package unnamed;

public final class ComplexDouble {
    public double real;
    public double imaginary;

    public ComplexDouble(double real, double imaginary) {
        this.real = real;
        this.imaginary = imaginary;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComplexDouble)) {
            return false;
        }
        ComplexDouble that = (ComplexDouble) other;
        if (!CoroutineUtils.areEqual(this.real, that.real)) {
            return false;
        }
        if (!CoroutineUtils.areEqual(this.imaginary, that.imaginary)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The real part's hash is weighted by 31, so the order of the parts affects the result.
        // Both fields are public and mutable, so changing them after the object is stored in a
        // hash-based collection changes its hash.
        int result = (Double.hashCode(this.real) * 31) + Double.hashCode(this.imaginary);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder("ComplexDouble(_real=");
        result.append(this.real);
        result.append(", _imaginary=");
        result.append(this.imaginary);
        result.append(')');
        return result.toString();
    }
}
