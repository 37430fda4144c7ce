/*
 * Resumption object for BillingManager.waitForConnection: on resume it saves the result, sets the
 * top bit of label and calls waitForConnection again on the same manager with false and itself.
 */
package unnamed;

public final class SuspendedCallContinuation extends AbstractContinuation {
  public Object result;
  
  public int label;
  
  public long savedMillis;
  
  public BillingManager savedManager;
  
  public boolean savedFlag;
  
  public final BillingManager source;
  
  public SuspendedCallContinuation(BillingManager source, Continuation2 callback) {
    super(callback);
    this.source = source;
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return source.waitForConnection(false, this);
  }
}
