package unnamed;

/**
 * One suspend operation that takes an action and the continuation to resume.
 */
public interface SuspendAction2 extends kotlinx.coroutines.flow.Flow<Object> {
	Object runSuspend(SuspendAction action, Continuation2 continuation);

	// As a kotlinx flow: collecting it runs it with the collector as its action.
	@Override
	default Object collect(kotlinx.coroutines.flow.FlowCollector<? super Object> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
		return runSuspend(SuspendAction.of((kotlinx.coroutines.flow.FlowCollector<Object>) collector), Continuation2.of(continuation));
	}
}
