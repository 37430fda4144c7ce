package unnamed;

/**
 * The default value of a library composition local (ValueFactory index 2); nothing in the tree
 * reads members of it.
 */
public final class StateRegistry {
}
