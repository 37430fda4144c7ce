/*
 * Resumption continuation for BillingRepository.fetchProducts; invokeSuspend stores the result,
 * sets the sign bit of label and calls fetchProducts again with itself.
 */
package unnamed;

public final class ResumableCallback extends AbstractContinuation {
  public Object input;
  public BillingRepository frame;
  public int label;
  public final BillingRepository owner;

  public ResumableCallback(BillingRepository owner, Continuation2 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.input = result;
    this.label |= Integer.MIN_VALUE;
    return this.owner.fetchProducts(null, this);
  }
}
