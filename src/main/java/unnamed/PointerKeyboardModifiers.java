/*
 * Wraps one packed int so that keyboard modifier states compare and hash by value; two instances
 * are equal exactly when their packedValue values match.
 */
package unnamed;

public final class PointerKeyboardModifiers {

	public final int packedValue;

	public PointerKeyboardModifiers(int value) {
		this.packedValue = value;
	}

	@Override
	public final boolean equals(final Object other) {
        return other instanceof PointerKeyboardModifiers && this.packedValue == ((PointerKeyboardModifiers)other).packedValue;
	}

	@Override
	public final int hashCode() {
		return Integer.hashCode(this.packedValue);
	}

	@Override
	public final String toString() {
		return "PointerKeyboardModifiers(packedValue=" + this.packedValue + ")";
	}

}
