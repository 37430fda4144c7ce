package unnamed;

/**
 * Supplies a value on demand.
 */
public interface Provider3 {
    Object get();
}
