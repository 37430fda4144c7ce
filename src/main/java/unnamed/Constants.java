/*
 * Holds two static constants, the second built by DbUtil.pack(0, 0, 15).
 */
package unnamed;

public abstract class Constants {
	public static final int ZERO_INT;
	public static final long DEFAULT_MASK;

	static {
		ZERO_INT = 0;
		DEFAULT_MASK = DbUtil.pack(0, 0, 15);
	}
}
