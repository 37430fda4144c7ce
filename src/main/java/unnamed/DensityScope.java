/*
 * Interface exposing a unit converter, a text direction and a maximum constraint packed into a
 * long.
 */
package unnamed;

public interface DensityScope {
    UnitConverter getDensity();

    TextDirection getLayoutDirection();

    long getMaxConstraint();
}
