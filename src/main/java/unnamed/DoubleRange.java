package unnamed;

/**
 * A Convertible that also has a double lower bound and upper bound.
 */
public interface DoubleRange extends Convertible {
    double getMax();

    double getMin();
}
