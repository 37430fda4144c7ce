/*
 * Stateless singleton completion state, shared through INSTANCE, that prints as Active.
 */
package unnamed;

public final class ActiveState implements CompletionState {

	public static final ActiveState INSTANCE;
	static {
		INSTANCE = new ActiveState();
	}

	@Override
	public final String toString() {
		return "Active";
	}
}
