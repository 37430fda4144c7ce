package unnamed;

/**
 * Continuation frame for BillingRepository.fetchProducts.
 */
public final class ResumableCallback extends AbstractContinuation {
  public Object input;
  public BillingRepository frame;
  public int flags;
  public final BillingRepository owner;

  public ResumableCallback(BillingRepository owner, Continuation2 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object resume(Object result) {
    this.input = result;
    // The sign bit tells fetchProducts it is resuming an existing frame rather than being called
    // fresh.
    this.flags |= Integer.MIN_VALUE;
    return this.owner.fetchProducts(null, this);
  }
}
