/*
 * Shared one-argument callback that casts its argument to Boolean and returns the same truth
 * value, boxed again.
 */
package unnamed;

public final class BooleanInvoker extends TaggedValue implements EventChannel {

	@Override
	public final Object invoke(Object value) {
		return ((Boolean) value).booleanValue();
	}

	public static final BooleanInvoker INSTANCE = new BooleanInvoker();

	public BooleanInvoker() {
		super(1);
	}
}
