/*
 * Continuation for PagingLoader.load: each resume stores the value in result, sets the sign bit of
 * label, and calls load again with this object and a null second argument.
 */
package unnamed;

public final class ResultContinuation4 extends AbstractContinuation {

  public Object result;
  public int label;
  public PagingLoader sourceState;
  public LoadFlowState flowState;
  public final PagingLoader owner;

  public ResultContinuation4(PagingLoader owner, Continuation2 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    this.label |= Integer.MIN_VALUE;
    return PagingLoader.load(this.owner, null, this);
  }
}
