/*
 * Passes the given float array to its base class and prints as Bradford.
 */
package unnamed;

public final class BradfordAdaptation extends rt {
	public BradfordAdaptation(final float[] array) {
		super(array);
	}

	@Override
	public final String toString() {
		return "Bradford";
	}
}
