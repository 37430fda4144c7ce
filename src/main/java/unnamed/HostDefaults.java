/*
 * A stateless singleton with a private constructor. INSTANCE is created when the class is
 * initialized and is the only instance.
 */
package unnamed;

/**
 * The default value of a library composition local (ValueFactory index 1), a single instance that
 * nothing in the tree reads members of.
 */
public final class HostDefaults {
    public static final HostDefaults INSTANCE = new HostDefaults();

    private HostDefaults() {
    }
}
