package unnamed;

/** Supplies values from a source. */
public interface ValueSupplier {
  /**
   * Returns one result per call.
   */
  SupplyResult supply();
}
