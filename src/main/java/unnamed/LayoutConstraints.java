/*
 * Boxes one packed long so that layout constraints can be passed where an object is needed.
 */
package unnamed;

/** Layout constraints packed into one long, boxed. */
public final class LayoutConstraints {
    public final long packed;

    public LayoutConstraints(long packed) {
        this.packed = packed;
    }
}
