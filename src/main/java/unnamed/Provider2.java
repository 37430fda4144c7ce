package unnamed;

/**
 * Supplier-style interface that returns a Delegate2 from get.
 */
public interface Provider2 {
  Delegate2 get();
}
