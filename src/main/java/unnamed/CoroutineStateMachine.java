/*
 * Continuation frame for a suspending call on a BillingRepository. invokeSuspend stores the
 * resumed value, sets the sign bit of label, and calls queryProductDetails again with this frame.
 * A result that is not the suspended marker is wrapped in a ResultBox.
 */
package unnamed;

import java.util.List;

public final class CoroutineStateMachine extends AbstractContinuation {
	public ResultBox result;
	public Object data;
	public List items;
	public BillingRepository callback;
	public int label;
	public final BillingRepository block;

	public CoroutineStateMachine(BillingRepository repository, Continuation2 continuation) {
		super(continuation);
		this.block = repository;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.data = obj;
		this.label |= Integer.MIN_VALUE;
		Object queryProductDetails = this.block.queryProductDetails(this);
		if (queryProductDetails == SuspendState.COROUTINE_SUSPENDED) {
			return queryProductDetails;
		}
		return new ResultBox(queryProductDetails);
	}
}
