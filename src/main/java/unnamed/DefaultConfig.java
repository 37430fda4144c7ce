package unnamed;

/**
 * The default configuration of a library composition local (ValueFactory index 4); nothing in the
 * tree reads members of it.
 */
public final class DefaultConfig {
}
