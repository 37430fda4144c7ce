/*
 * A stateless singleton: the private constructor leaves INSTANCE as the only object of the type.
 */
package unnamed;

/**
 * The default shapes of a library composition local (ValueFactory index 10), a single instance that
 * nothing in the tree reads members of.
 */
public final class ShapeSet {
    public static final ShapeSet INSTANCE = new ShapeSet();

    private ShapeSet() {
    }
}
