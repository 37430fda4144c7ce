/*
 * Convertible type that exposes a lower and an upper double bound.
 */
package unnamed;

public interface LchComponents extends Convertible {
    public abstract double getLower();

    public abstract double getUpper();
}
