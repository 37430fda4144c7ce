package unnamed;

/**
 * Declares an empty marker interface with no methods.
 */
public interface Option {
}
