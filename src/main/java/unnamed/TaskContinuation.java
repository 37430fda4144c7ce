/*
 * Resumption object for TaskRunner.execute: on resume it stores the result, sets the top bit of
 * label and calls execute again with two null arguments and itself.
 */
package unnamed;

public final class TaskContinuation extends AbstractContinuation {
  public int label;
  
  public Object result;
  
  public TaskState state;
  
  public TaskHandle handle;
  
  public TaskContinuation(Continuation2 continuation) {
    super(continuation);
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return TaskRunner.execute(null, null, this);
  }
}
