/*
 * Stateless function that copies a ResultHolder's value into a ResultNode, marks the node as
 * having a result and invalidates it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ResultSetter extends TaggedValue implements Function2 {
  public static final ResultSetter INSTANCE = new ResultSetter();

  public ResultSetter() {
    super(2);
  }

  @Override
  public final Object invoke(Object obj, Object result) {
    ResultNode node = (ResultNode) obj;
    node.result = ((ResultHolder) result).value;
    node.hasResult = true;
    node.invalidate();
    return Unit.INSTANCE;
  }
}
