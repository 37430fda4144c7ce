/*
 * Continuation state for a suspend call. On resume it stores the result, sets the sign bit of
 * stateBits and re-enters CoroutineUtils.suspendCall with itself.
 */
package unnamed;

public final class SuspendCallState extends AbstractContinuation {
  public SwitchStep owner;
  public Holder3 flow;
  public Object result;
  public int stateBits;

  public SuspendCallState(Continuation2 continuation) {
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(Object object0) {
    this.result = object0;
    this.stateBits |= 0x80000000;
    return CoroutineUtils.suspendCall(null, this);
  }
}
